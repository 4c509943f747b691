/*
 * Stand-in for the consent SDK's FormError (com.google.android.ump), which is not served here.
 * It carries an error code and a message; the stand-in consent SDK hands one to every failure
 * listener, since no consent information or form can be fetched without a network.
 */
package com.google.android.ump;

public class FormError {
    /** The SDK's error codes. */
    public static final class ErrorCode {
        public static final int INTERNAL_ERROR = 1;
        public static final int INTERNET_ERROR = 2;

        private ErrorCode() {}
    }

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
