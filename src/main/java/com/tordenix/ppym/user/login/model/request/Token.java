/*
 * With no setter, token comes only from parsing and is null when the reply lacks it.
 */
package com.tordenix.ppym.user.login.model.request;

/**
 * A token: the one-click login result ({"token": ...}) and the reply of the token refresh.
 */
public class Token {

    private String token;

    public String getToken() {
        return token;
    }
}
