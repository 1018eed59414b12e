package com.velviria.almanac.main

import androidx.activity.ComponentActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.velviria.almanac.dialog.HomeRecommendDialog
import app.analytics2.EventTracker
import app.http.callback.GsonCallback
import net.elrarix.HttpResult
import permission.PermissionsListener

class HomeActivity : ComponentActivity() {

    private var interstitialAd: InterstitialAd? = null


    /**
     * This callback holds the activity so it can clear the stored interstitial once the ad is
     * dismissed or fails to show. After that, a new ad must be loaded before another one can be
     * shown.
     */
    class InterstitialCallback(private val activity: HomeActivity) : InterstitialAdEventCallback {
        override fun onAdShowedFullScreenContent() {
            // Each show and click is reported twice, once to Adjust and once to EventTracker, so
            // both counts stay in step.
            Adjust.trackEvent(AdjustEvent("i8mhz6"))
            EventTracker.onEvent(activity, "V604_home_full1_show")
        }

        override fun onAdPaid(value: AdValue) {
            super.onAdPaid(value)
        }

        override fun onAdClicked() {
            Adjust.trackEvent(AdjustEvent("7clcko"))
            EventTracker.onEvent(activity, "V604_home_full1_click")
        }


        override fun onAdImpression() {
        }

        override fun onAppEvent(name: String, data: String) {
            super.onAppEvent(name, data)
        }

        override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
            // The reference is dropped on failure as well as on dismissal, so a failed ad is never
            // shown again.
            activity.interstitialAd = null
        }

        override fun onAdDismissedFullScreenContent() {
            activity.interstitialAd = null
        }
    }

    private class RecommendDismissListener : HomeRecommendDialog.DismissListener {
        override fun onDismiss() {}
    }

    class FirstPermissionListener internal constructor() : PermissionsListener {
        override fun onDenied(permissions: Array<String>?) {

        }

        override fun onGranted() {

        }
    }

    class SecondPermissionListener internal constructor() : PermissionsListener {
        override fun onDenied(permissions: Array<String>?) {

        }

        override fun onGranted() {

        }
    }

    private class StringCallback internal constructor() : GsonCallback<String>() {
        override fun onError(result: HttpResult<String>) {
            super.onError(result)
        }

        override fun onSuccess(result: HttpResult<String>) {}
    }
}
