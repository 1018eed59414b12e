// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, why an ad load failed; this stand-in only ever reports NO_FILL.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class LoadAdError {
    private final ErrorCode code;
    private final String message;

    public LoadAdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public enum ErrorCode {
        NO_FILL(3), REQUEST_ID_MISMATCH(10), INVALID_AD_RESPONSE(11);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
