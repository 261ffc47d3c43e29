/*
 * Serves both directions. Getters and setters cover the name and id number, while sign has only a
 * setter, so it is set just before posting and is null in a reply that was read.
 */
package com.tordenix.ppym.user.mine.model.response;

/**
 * Real-name data: read for display and posted, with the sign of the phone check, to certify.
 */
public class RealNameInfo {

    /**
     * 真实姓名
     */
    private String realName;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 手机验证后的签名
     */
    private String sign;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
