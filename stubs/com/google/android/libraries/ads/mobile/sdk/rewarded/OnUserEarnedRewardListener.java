// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, called when the user earns the reward of a shown ad.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
