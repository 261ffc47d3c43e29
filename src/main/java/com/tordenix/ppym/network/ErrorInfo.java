/*
 * Read-only holder of a reply's error code, kept as a string rather than a number, and its
 * message; nothing in this class sets either field.
 */
package com.tordenix.ppym.network;

/**
 * The error part of a server reply: the server's code (sent as a string of digits) and its message
 * for the user.
 */
public class ErrorInfo {
    private String responseCode;
    private String message;

    public String getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }
}
