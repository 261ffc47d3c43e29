/*
 * Error codes for RequestException, split by mask: bit 31 marks local failures and bit 30 business
 * ones, so UNKNOWN is 0x40000001.
 */
package com.tordenix.ppym.network;

public class RequestErrors {
    public static final int BUSINESS_MASK = 0x40000000; // -- 表示与服务器交互是正常的，但是在逻辑上有异常（比如:自定义的异常）

    public static final int LOCAL_MASK = 0x80000000;           // 表示是本地异常错误

    /**
     * Negating 0x80000000 overflows back to 0x80000000, so this is 0x80000002; NETWORK_ERROR and
     * SSL_ERROR are built the same way.
     */
    public static final int HTTP_ERROR = -LOCAL_MASK | 2;      // 服务器异常
    public static final int NETWORK_ERROR = -LOCAL_MASK | 1;   // 网络异常，超时或者域名找不到
    public static final int SSL_ERROR = -LOCAL_MASK | 3;       // 证书验证失败异常

    public static final int UNKNOWN = BUSINESS_MASK | 1;       // 未知错误

    public static final int PARSE_ERROR = BUSINESS_MASK | 2;   // 数据解析异常
}
