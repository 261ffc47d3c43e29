/*
 * Read-only reply with plain getters; a missing number reads as 0 and a missing flag as false.
 */
package com.tordenix.ppym.user.invitationcode.model.response;

/**
 * The customise page of the user's invite code.
 */
public class CustomInfo {

    /**
     * 邀请码类型 1 系统分配 2 免费定制码 3 定制邀请码 4 靓号邀请码
     */
    private int codeType;

    /**
     * 当前邀请码
     */
    private String inviteCode;

    /**
     * 会员等级，30 及以下可免费定制
     */
    private int memberLevel;

    /**
     * 是否还有免费定制机会
     */
    private boolean hasCustom;

    public int getCodeType() {
        return codeType;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public boolean isHasCustom() {
        return hasCustom;
    }
}
