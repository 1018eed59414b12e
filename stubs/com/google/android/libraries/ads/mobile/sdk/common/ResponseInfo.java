// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the response of a loaded ad.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface ResponseInfo {
    AdSourceResponseInfo getLoadedAdSourceResponseInfo();
}
