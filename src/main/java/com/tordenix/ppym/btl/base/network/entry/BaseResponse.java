/*
 * Read-only base of the reply types; subclasses add the payload. status reads false when the reply
 * omits it, and E types the error part for each call.
 */
package com.tordenix.ppym.btl.base.network.entry;

import com.tordenix.ppym.network.ErrorInfo;

/**
 * The envelope of every server reply: whether the call succeeded, the error part when it did not,
 * and a message.
 */
public class BaseResponse<E extends ErrorInfo> {
    private boolean status;
    private E errorInfo;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public E getErrorInfo() {
        return errorInfo;
    }

    public String getMessage() {
        return message;
    }
}
