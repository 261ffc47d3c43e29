/*
 * Configuration for normal custom codes. It adds free-trial availability and the allowed minimum
 * and maximum code length to the fields inherited from HotCodeConfig.
 */
package com.tordenix.ppym.user.invitationcode.model.response;

public class NormalCodeConfig extends HotCodeConfig {

    /**
     * 是否可以免费试用 true 可以 false 不可以
     */
    private boolean isFree;

    /**
     * 邀请码最大长度
     */
    private int maxLength;

    /**
     * 邀请码最小长度
     */
    private int miniLength;

    public boolean isIsFree() {
        return isFree;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Minimum allowed invite code length.
     */
    public int getMiniLength() {
        return miniLength;
    }

    public void setMiniLength(int miniLength) {
        this.miniLength = miniLength;
    }
}
