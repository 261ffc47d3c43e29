/*
 * Global hook for mapped request errors, plus named integer codes for implementations to use.
 */
package com.tordenix.ppym.network;

public interface RequestExceptionHandler {
    int FATAL_ERROR = -1;
    int REMOTE_ERROR = -2;
    int LOGIN_EXPIRED = 99990008;
    int NOT_LOGIN = 99990010;
    int CASH_ACCOUNT_SUSPENDED = 99990012;
    int APP_ACCOUNT_SUSPENDED = 99990015;
    int APP_KICKED_OFFLINE = 99990016;
    int PDD_AUTH_FAILURE = 10030021;
    int TB_AUTH_FAILURE = 10030020;

    // 验证码已达每日次数上限。
    int VERIFY_CODE_REACH_DAILY_LIMIT = 10030015;

    /**
     * Returning true marks the exception handled, and RequestObservableCall then skips the
     * caller's error delivery.
     */
    boolean handleException(RequestException exception);
}
