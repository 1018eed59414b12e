// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the ad source that served an ad.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdSourceResponseInfo {
    String getName();
}
