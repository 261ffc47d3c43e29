/*
 * Carries a failed reply's parsed body alongside the cause. The data field starts null and stays
 * null until setData is called, so readers of getData must allow for null.
 */
package com.tordenix.ppym.network;

import com.tordenix.ppym.btl.base.network.entry.BaseResponse;

/**
 * A reply the server marked as failed with a code the app does not handle globally. It carries
 * the parsed reply, which RequestObserver hands to onFailed.
 */
public class FailRequestException extends RequestException {
    private BaseResponse<?> data;

    public FailRequestException(Throwable cause) {
        super(cause);
    }

    public BaseResponse<?> getData() {
        return data;
    }

    public void setData(BaseResponse<?> data) {
        this.data = data;
    }
}
