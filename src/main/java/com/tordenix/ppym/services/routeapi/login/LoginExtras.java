/*
 * Package-private keys for the login routes; LoginRouterApi sends a temporary token under
 * TEMP_TOKEN.
 */
package com.tordenix.ppym.services.routeapi.login;

interface LoginExtras {
    String TEMP_TOKEN = "temp_token";
    String ACCOUNT = "account";
    String PASSWORD = "password";
}
