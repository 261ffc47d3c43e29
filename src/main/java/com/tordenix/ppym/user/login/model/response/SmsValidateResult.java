/*
 * With no setter, sign comes only from the reply and is null when the check returned none.
 */
package com.tordenix.ppym.user.login.model.response;

/**
 * Reply of an SMS code check: the sign that the following step (new password, log off, bind)
 * sends to prove the check.
 */
public class SmsValidateResult {

    private String sign;

    public String getSign() {
        return sign;
    }
}
