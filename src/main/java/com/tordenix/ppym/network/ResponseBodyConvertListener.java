/*
 * Hooks before and after a request path's response body is converted; both may throw.
 */
package com.tordenix.ppym.network;

public interface ResponseBodyConvertListener {
    void onResponseBodyBeforeConvert(String requestPath) throws RequestException;

    void onResponseBodyAfterConvert(String requestPath, Object responseDataObject) throws RequestException;
}
