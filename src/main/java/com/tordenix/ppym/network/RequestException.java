/*
 * Unchecked exception for a failed request. Code and message are set after construction, through
 * the setters or the public fields.
 */
package com.tordenix.ppym.network;

/**
 * A failed request: a code from RequestErrors or the server's error code, the message shown to the
 * user, and whether the global RequestExceptionHandler has dealt with it.
 */
public class RequestException extends RuntimeException {
    public int code;
    public String message;
    public boolean handled;

    public RequestException(Throwable cause) {
        super(cause);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Replaces the cause's text: returns null until message is assigned, even when the cause has a
     * message of its own.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
