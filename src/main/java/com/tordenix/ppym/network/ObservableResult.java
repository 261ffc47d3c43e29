/*
 * Holds one request outcome posted through LiveData. RequestObservableCall fills the
 * package-private fields: throwable is set only for errors, and success separates onSuccess from
 * onFailed.
 */
package com.tordenix.ppym.network;

public class ObservableResult<T> {
    T value;
    boolean success;
    String errMsg;
    Throwable throwable;

    public T getValue() {
        return value;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
