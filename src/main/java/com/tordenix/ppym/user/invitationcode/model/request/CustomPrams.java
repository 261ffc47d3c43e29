/*
 * Request body carrying the invite code the user picked, its code type and whether the free trial
 * was chosen; it is a plain holder with no validation.
 */
package com.tordenix.ppym.user.invitationcode.model.request;

public class CustomPrams {

    /**
     * 邀请码类型：
     * 4:热门
     */
    private int codeType;

    /**
     * 邀请码
     */
    private String inviteCode;

    /**
     * true (选择了免费试用) false (未选择)
     */
    private boolean isFree;

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public boolean isIsFree() {
        return isFree;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

}
