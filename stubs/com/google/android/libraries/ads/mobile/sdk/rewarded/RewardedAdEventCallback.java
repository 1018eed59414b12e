// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the events of a shown RewardedAd.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback;

public interface RewardedAdEventCallback extends AdEventCallback {
}
