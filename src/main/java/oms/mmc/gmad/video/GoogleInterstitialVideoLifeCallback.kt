/*
 * Specialises the base load-and-show cycle for RewardedInterstitialAd. It loads through
 * RewardedInterstitialAd.load, adapts the base's AdEventCallback to the ad's own event callback,
 * and shows the ad with the reward listener. The init block records the ad type at construction,
 * and the vararg ids become the base's round-robin list of ad units.
 */
package oms.mmc.gmad.video

import android.app.Activity
import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback

class GoogleInterstitialVideoLifeCallback(activity: Activity,
                                          vararg videoUnitId: String): BaseGoogleVideoLifeCallback<RewardedInterstitialAd>(activity, videoUnitId) {
    init {
        setAdType("RewardedInterstitialAd")
    }

    override fun requestAd(
        context: Context,
        adUnitId: String,
        adRequest: AdRequest,
        onAdLoaded: (RewardedInterstitialAd) -> Unit,
        onAdFailedToLoad: (LoadAdError) -> Unit
    ) {
        // The SDK callbacks are posted to the bound activity's UI thread before they reach
        // handleLoadAdError or handleAdLoaded, so the base class's flags and dialog are updated on
        // that thread.
        RewardedInterstitialAd.load(
            AdRequest.Builder(adUnitId).build(),
            object : AdLoadCallback<RewardedInterstitialAd> {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    getActivity().runOnUiThread { handleLoadAdError(adError) }
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    getActivity().runOnUiThread { handleAdLoaded(ad) }
                }
            }
        )
    }

    override fun setAdFullScreenContentCallback(
        ad: RewardedInterstitialAd,
        callback: AdEventCallback
    ) {
        // Each ad event is forwarded unchanged to the base callback, and onAdClicked and onAdPaid,
        // which the base's callback does not override, fall through to the AdEventCallback
        // interface's own implementations.
        ad.setAdEventCallback(object : RewardedInterstitialAdEventCallback {
            override fun onAdClicked(){
                callback.onAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                callback.onAdDismissedFullScreenContent()
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                callback.onAdFailedToShowFullScreenContent(fullScreenContentError)
            }

            override fun onAdImpression() {
                callback.onAdImpression()
            }

            override fun onAdPaid(value: AdValue) {
                callback.onAdPaid(value)
            }

            override fun onAdShowedFullScreenContent() {
                callback.onAdShowedFullScreenContent()
            }
        })
    }

    override fun adShow(
        ad: RewardedInterstitialAd,
        activity: Activity,
        listener: OnUserEarnedRewardListener
    ) {
        // The listener receives the RewardItem when the user earns the reward, and the base passes
        // it on to getRewardCallback.
        ad.show(activity, listener)
    }
}
