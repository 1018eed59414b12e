// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the events of a shown native ad.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback;

public interface NativeAdEventCallback extends AdEventCallback {
}
