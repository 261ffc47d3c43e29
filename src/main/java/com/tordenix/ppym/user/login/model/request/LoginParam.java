/*
 * Builds one login request: the caller sets loginType and fills exactly one of the four nested
 * beans, leaving the other three null. Every class here has setters and no getters, so the values
 * are read only by serialising the fields. The nested classes are static, so each is built on its
 * own and passed to the matching setter.
 */
package com.tordenix.ppym.user.login.model.request;

/**
 * Request body of doLogin. loginType names the way of logging in ("ACCOUNT", "SMS_CODE",
 * "FLASH_MOBILE", "WX_AUTH") and only the matching request bean is filled.
 */
public class LoginParam {

    /**
     * 登录方式
     */
    private String loginType;

    /**
     * 账号密码登录
     */
    private AccountLoginRequestBean accountLoginRequest;

    /**
     * 一键登录
     */
    private FlashMobileRequestBean flashMobileRequest;

    /**
     * 短信验证码登录
     */
    private SmsCodeLoginRequestBean smsCodeLoginRequest;

    /**
     * 微信授权登录
     */
    private WxLoginRequestBean wxLoginRequest;

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * The bean set here must match loginType; the class stores both as given.
     */
    public void setAccountLoginRequest(AccountLoginRequestBean accountLoginRequest) {
        this.accountLoginRequest = accountLoginRequest;
    }

    public void setFlashMobileRequest(FlashMobileRequestBean flashMobileRequest) {
        this.flashMobileRequest = flashMobileRequest;
    }

    public void setSmsCodeLoginRequest(SmsCodeLoginRequestBean smsCodeLoginRequest) {
        this.smsCodeLoginRequest = smsCodeLoginRequest;
    }

    public void setWxLoginRequest(WxLoginRequestBean wxLoginRequest) {
        this.wxLoginRequest = wxLoginRequest;
    }

    /**
     * Phone and password, the same three values as AccountParam, kept as a separate type nested
     * here.
     */
    public static class AccountLoginRequestBean {
        private String countryCode;
        private String mobile;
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

    /**
     * Only a token is sent for this way of logging in; no phone number is part of it.
     */
    public static class FlashMobileRequestBean {
        /**
         * 一键登录取得的运营商令牌
         */
        private String mobileToken;

        public void setMobileToken(String mobileToken) {
            this.mobileToken = mobileToken;
        }
    }

    /**
     * Phone plus the received SMS code; countryCode and mobile name the number the code was sent
     * to.
     */
    public static class SmsCodeLoginRequestBean {
        private String countryCode;
        private String mobile;
        private String smsCode;

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }
    }

    /**
     * Only the authorisation code is sent for this way of logging in.
     */
    public static class WxLoginRequestBean {
        /**
         * 微信授权码
         */
        private String authCode;

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }
    }
}
