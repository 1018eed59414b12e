// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, a loaded native ad (none loads here).
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public interface NativeAd {
    ResponseInfo getResponseInfo();

    NativeAdEventCallback getAdEventCallback();

    void setAdEventCallback(NativeAdEventCallback callback);

    String getHeadline();

    String getBody();

    String getCallToAction();

    Image getIcon();

    Double getStarRating();

    String getAdvertiser();

    void destroy();

    enum NativeAdType {
        NATIVE
    }

    interface Image {
        Drawable getDrawable();
    }
}
