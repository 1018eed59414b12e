// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the revenue of an ad event.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdValue {
    long getValueMicros();

    String getCurrencyCode();
}
