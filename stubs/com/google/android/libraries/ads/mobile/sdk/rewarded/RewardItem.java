// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the reward a user earned.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface RewardItem {
}
