/*
 * The constructor fixes the phone, and the purpose is set afterwards.
 */
package com.tordenix.ppym.user.login.model.request;

/**
 * Request body for sending an SMS code. sendType tells the server what the code is for
 * (1 login/bind, 2 verify the own phone, 3 change phone).
 */
public class SmsParam {

    /**
     * 国家区号
     */
    private String countryCode;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 短信类型
     */
    private int sendType;

    public SmsParam(String countryCode, String mobile) {
        this.countryCode = countryCode;
        this.mobile = mobile;
    }

    /**
     * Until this is called, sendType stays 0, which is none of the listed purposes.
     */
    public void setSendType(int sendType) {
        this.sendType = sendType;
    }
}
