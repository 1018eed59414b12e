/*
 * Wraps one Google Mobile Ads interstitial for a single ad unit behind the BaseAdInfo contract. It
 * can load an ad on demand through requestAd, or take one from the SDK preloader through preloadAd
 * and then showPreloadAd. Both paths store the ad in interstitialAd, set mIsCurrentAdLoaded and
 * attach the same event callback, which forwards show, click, paid, close and show-failure events
 * to mCallback. Load results are handled on the main dispatcher. There the ad is shown at once
 * unless isJustLoad is set and no show was asked for in the meantime. Dismissal or a failed show
 * clears the stored ad, so isUnavailable reports true until another ad is loaded or polled.
 */
package oms.mmc.gmad.ad.view.fullscreen

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdPreloader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import oms.mmc.gmad.ad.view.base.BaseAdInfo
import oms.mmc.gmad.utils.GMLog

class GoogleFullScreenAd(
    private val activity: Activity,
    private val adUnitId: String
) : BaseAdInfo() {


    private var interstitialAd: InterstitialAd? = null

    /**
     * An empty ad unit id fails construction at once with NullPointerException, rather than
     * surfacing later as a load error.
     */
    init {
        if (TextUtils.isEmpty(adUnitId)) {
            throw NullPointerException("广告单元id为空")
        }
    }

    /**
     * Drops the reference and the loaded flag together, so isUnavailable and the check in showAd
     * agree. It leaves isStartLoad unchanged.
     */
    private fun clearAd() {
        interstitialAd = null
        mIsCurrentAdLoaded = false
    }

    private fun attachEventCallbacks(ad: InterstitialAd) {
        // Assigning replaces any earlier callback on this ad. Each event passes this wrapper as
        // its source.
        ad.adEventCallback = object : InterstitialAdEventCallback {
            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                mCallback?.onAdShow(this@GoogleFullScreenAd)
            }

            override fun onAdDismissedFullScreenContent() {
                clearAd()
                mCallback?.onClickClose(this@GoogleFullScreenAd)
            }

            override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
                clearAd()
                // A show failure is reported through the load-failure callback, with type 0 and
                // the SDK error code value.
                mCallback?.onAdLoadFailed(this@GoogleFullScreenAd, getCurrentType(), adError.code.value, adError.message)
            }

            override fun onAdPaid(value: AdValue) {
                // Revenue is reported together with the response info of the ad source that served
                // this ad.
                mCallback?.onPaidEvent(
                    this@GoogleFullScreenAd,
                    ad.responseInfo.loadedAdSourceResponseInfo,
                    value
                )
            }

            override fun onAdClicked() {
                mCallback?.onAdClick(this@GoogleFullScreenAd)
            }
        }
    }

    override fun getCurrentType(): Int {
        return 0
    }

    override fun isUnavailable(): Boolean = interstitialAd == null

    override fun onDestroy() {
        // Only an ad that was shown is cleared here; an ad loaded but never shown keeps its
        // reference.
        if (mIsUsed) {
            clearAd()
        }
        super.onDestroy()
    }

    override fun requestAd() {
        // Prevents overlapping loads: any call after the first one returns without sending a new
        // request.
        if (isStartLoad) return
        isStartLoad = true
        // Create an ad request.
        InterstitialAd.load(
            AdRequest.Builder(adUnitId).build(),
            object : AdLoadCallback<InterstitialAd> {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // Moves the result handling onto the main thread, where showAd, the Toast and
                    // the listener callbacks run.
                    CoroutineScope(Dispatchers.Main).launch {
                        interstitialAd = ad
                        mIsCurrentAdLoaded = true
                        mCallback?.onLoadSuccess(this@GoogleFullScreenAd)
                        // Shows the ad for a normal load, or for a just-load request when showAd
                        // was called before the ad arrived. Example: isJustLoad=true and an early
                        // showAd set mIsStillLoadingAd=true, so the ad is shown here. With
                        // isJustLoad=true and no early call, the ad is only stored.
                        if (!isJustLoad || mIsStillLoadingAd) {
                            if (!activity.isFinishing) {
                                showAd()
                            }
                            mIsStillLoadingAd = false
                            mIsUsed = true
                        }

                        attachEventCallbacks(ad)
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    CoroutineScope(Dispatchers.Main).launch {
                        interstitialAd = null
                        mCallback?.onAdLoadFailed(this@GoogleFullScreenAd, getCurrentType(), adError.code.value, adError.message)
                    }
                }
            })

    }

    override fun showAd() {
        // When nothing is ready, the request is remembered in mIsStillLoadingAd so that a later
        // onAdLoaded shows the ad, and a short Toast tells the user.
        if (interstitialAd == null || !isAdDataLoaded()) {
            mIsStillLoadingAd = true
            logD("Ad wasn't loaded.")
            Toast.makeText(activity, "Ad wasn't loaded.", Toast.LENGTH_SHORT).show()
        } else {
            interstitialAd?.show(activity)
            mIsUsed = true
        }
    }

    override fun preloadAd(callback: PreloadCallback?) {
        // Preloading is handed to the SDK preloader under the key adUnitId; showPreloadAd later
        // polls that same key.
        isPreload = true
        val request: AdRequest = AdRequest.Builder(adUnitId).build()
        val preloadConfiguration = PreloadConfiguration(request)
        InterstitialAdPreloader.start(adUnitId, preloadConfiguration, callback)
    }

    fun showPreloadAd(): Boolean {
        // pollAd takes a ready ad from the preloader. Null means none is ready, and false is
        // returned without showing anything.
        val interstitialAd: InterstitialAd? = InterstitialAdPreloader.pollAd(adUnitId)
        if (interstitialAd == null) {
            GMLog.e(TAG, "Interstitial ad is not available.")
            return false
        }
        // The polled ad becomes the current ad, so isUnavailable, showAd and clearAd treat it like
        // one loaded by requestAd.
        this.interstitialAd = interstitialAd
        mIsCurrentAdLoaded = true
        GMLog.d(TAG, "Interstitial ad response info: " + interstitialAd.responseInfo)

        attachEventCallbacks(interstitialAd)

        // Show the ad, passing the activity context.
        interstitialAd.show(activity)
        return true
    }

    override fun simpleName(): String {
        return TAG
    }

    companion object {
        const val TAG = "GoogleFullScreenAd"
    }
}
