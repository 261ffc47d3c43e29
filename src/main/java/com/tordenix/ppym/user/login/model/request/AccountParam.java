/*
 * Write-only: there are setters and no getters, so the values leave only through serialising the
 * fields, and any field left unset stays null.
 */
package com.tordenix.ppym.user.login.model.request;

/**
 * Request body for adding a minor account by phone number and password.
 */
public class AccountParam {

    /**
     * 国家区号
     */
    private String countryCode;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 密码
     */
    private String password;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
