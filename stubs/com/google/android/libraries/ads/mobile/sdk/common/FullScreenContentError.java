// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, why a full-screen ad failed to show.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class FullScreenContentError {
    private final ErrorCode code;
    private final String message;
    private final Throwable cause;

    public FullScreenContentError(ErrorCode code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public enum ErrorCode {
        AD_REUSED(1);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
