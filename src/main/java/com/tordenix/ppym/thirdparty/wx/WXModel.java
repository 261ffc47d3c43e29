/*
 * Holds one signed payment order as plain strings, filled either straight into the fields or
 * through the setters, with no logic or checks of its own.
 */
package com.tordenix.ppym.thirdparty.wx;

/**
 * The WeChat pay order the server signs: the JSON keys are appid, partnerid, prepayid, noncestr,
 * timestamp, sign and extend. Read with Gson (by field name) in WXPay and with fastjson (by setter)
 * in WXPayExecution.
 */
public class WXModel {

    /**
     * For a field-based reader the field names are the JSON keys, so renaming a field changes the
     * key it reads.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * The server computes sign over the other values, so any of them changed on the client no
     * longer matches it.
     */
    private String sign;
    private String extend;

    public String getAppId() {
        return appid;
    }

    public void setAppId(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
