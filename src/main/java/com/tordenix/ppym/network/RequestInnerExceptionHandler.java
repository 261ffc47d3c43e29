/*
 * Maps any Throwable from a request to a RequestException with a code from RequestErrors and a
 * user-facing message. The checks run in order on the exception's type: HTTP status errors,
 * composite errors, SSL handshake, unknown host, socket errors, parse errors, an existing
 * RequestException, then everything else. RequestObserver calls this before offering the result to
 * the global handler.
 */
package com.tordenix.ppym.network;

import com.google.gson.JsonParseException;

import io.reactivex.exceptions.CompositeException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

class RequestInnerExceptionHandler {
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static RequestException handleException(Throwable e) {
        RequestException requestException;

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            requestException = new RequestException(e);
            requestException.code = RequestErrors.HTTP_ERROR;
            // Every status, listed or not, falls through to the same generic message, so callers
            // cannot tell statuses apart by message.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    requestException.message = "网络错误";
                    break;
            }
            return requestException;
        } else if (e instanceof CompositeException) {
            // 只处理第一个异常
            for (Throwable inner : ((CompositeException) e).getExceptions()) {
                // Returns on the first pass, so only the first inner exception is mapped,
                // recursively, which also unwraps nested composites; the fallback below runs only
                // when the list is empty.
                return handleException(inner);
            }

            requestException = new RequestException(e);
            requestException.code = RequestErrors.UNKNOWN;
            requestException.message = "未知错误";
            return requestException;
        } else if (e instanceof SSLHandshakeException) {
            requestException = new RequestException(e);
            requestException.code = RequestErrors.SSL_ERROR;
            requestException.message = "证书验证失败";
            return requestException;
        } else if (e instanceof UnknownHostException) {
            requestException = new RequestException(e);
            // The message depends on current connectivity: offline gives a no-network message,
            // otherwise a server-side one, while the code is NETWORK_ERROR either way.
            if (!RequestUtil.isNetWorkAvailable()) {
                requestException.message = "好像没网络啊！";
            } else {
                requestException.message = "服务器开小差,请稍后重试!";
            }
            requestException.code = RequestErrors.NETWORK_ERROR;
            return requestException;
        } else if (e instanceof SocketTimeoutException || e instanceof SocketException) {
            requestException = new RequestException(e);
            requestException.message = "网络连接超时，请检查您的网络状态！";
            requestException.code = RequestErrors.NETWORK_ERROR;
            return requestException;
        } else if (e instanceof IllegalArgumentException || e instanceof JsonParseException || e instanceof JSONException) {
            requestException = new RequestException(e);
            requestException.message = "未能请求到数据，攻城狮正在修复!";
            requestException.code = RequestErrors.PARSE_ERROR;
            return requestException;
        } else if (e instanceof RequestException) {
            // Already mapped exceptions are returned as they are, keeping their code and message.
            return ((RequestException) e);
        } else {
            requestException = new RequestException(e);
            requestException.code = RequestErrors.UNKNOWN;
            requestException.message = "未知错误";
            return requestException;
        }
    }
}
