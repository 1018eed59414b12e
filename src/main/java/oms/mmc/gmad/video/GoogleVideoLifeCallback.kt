/*
 * Plugs rewarded ads into the BaseGoogleVideoLifeCallback template by supplying its three
 * ad-specific steps. requestAd starts RewardedAd.load with the given AdRequest and sends the
 * loaded ad or the load error to the base's handleAdLoaded or handleLoadAdError on the activity's
 * UI thread. adShow displays the ad with the reward listener. setAdFullScreenContentCallback
 * relays the rewarded ad's event callbacks to a generic AdEventCallback, so the base can handle
 * rewarded ads through that one interface.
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
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback

@Deprecated("已废弃")
class GoogleVideoLifeCallback : BaseGoogleVideoLifeCallback<RewardedAd> {
    /**
     * The ad unit ids arrive as a vararg and reach the base constructor as an array.
     */
    constructor(activity: Activity, vararg videoUnitId: String) : super(activity, videoUnitId)

    override fun requestAd(
        context: Context,
        adUnitId: String,
        adRequest: AdRequest,
        onAdLoaded: (RewardedAd) -> Unit,
        onAdFailedToLoad: (LoadAdError) -> Unit
    ) {
        // Each result is posted through runOnUiThread, so the base handlers run on the UI thread
        // whichever thread the SDK calls back on.
        RewardedAd.load(
            adRequest, object : AdLoadCallback<RewardedAd> {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    getActivity().runOnUiThread {
                        handleLoadAdError(loadAdError)
                    }
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    getActivity().runOnUiThread {
                        handleAdLoaded(ad)
                    }
                }
            }
        )
    }

    /**
     * The listener is handed to show unchanged; it is called when the user earns the reward.
     */
    override fun adShow(
        ad: RewardedAd,
        activity: Activity,
        listener: OnUserEarnedRewardListener
    ) {
        ad.show(activity, listener)
    }


    /**
     * RewardedAd accepts only a RewardedAdEventCallback, so this adapter passes each of its six
     * events unchanged to the generic callback.
     */
    override fun setAdFullScreenContentCallback(ad: RewardedAd, callback: AdEventCallback) {
        ad.setAdEventCallback(object : RewardedAdEventCallback {
            override fun onAdClicked() {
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

}
