/*
 * A public field with no accessors; callers assign sign directly before posting.
 */
package com.tordenix.ppym.user.login.model.request;

/**
 * Request body of the log-off call: the sign returned by the SMS check of the phone number.
 */
public class Sign {

    public String sign;
}
