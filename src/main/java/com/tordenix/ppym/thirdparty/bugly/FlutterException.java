/*
 * Unchecked exception that carries a message reported from the Flutter side so it can be uploaded
 * as a crash.
 */
package com.tordenix.ppym.thirdparty.bugly;

public class FlutterException extends RuntimeException {
    public FlutterException(String message) {
        super(message);
    }
}
