// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the events of a shown AppOpenAd.
package com.google.android.libraries.ads.mobile.sdk.appopen;

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback;

public interface AppOpenAdEventCallback extends AdEventCallback {
}
