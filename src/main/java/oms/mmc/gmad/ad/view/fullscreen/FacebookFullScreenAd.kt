/*
 * Wraps one Facebook Audience Network interstitial as a BaseAdInfo with type code 1. requestAd
 * creates and loads the ad only once, guarded by isStartLoad. The listener reports load, failure,
 * click, impression and dismissal to the callback. A loaded ad is shown straight away unless it
 * was only preloaded and no show is pending; calling showAd too early marks a show as pending
 * instead. Both errors and dismissal destroy the ad, after which isUnavailable reports true.
 */
package oms.mmc.gmad.ad.view.fullscreen

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

import oms.mmc.gmad.ad.view.base.BaseAdInfo

/**
 * Facebook 全屏广告
 */
class FacebookFullScreenAd(private val context: Context, private val adUnitId: String) :
    BaseAdInfo() {

    private var interstitialAd: InterstitialAd? = null

    init {
        if (TextUtils.isEmpty(adUnitId)) {
            throw NullPointerException("广告单元id为空")
        }
    }

    /**
     * Dropping the reference is what makes isUnavailable report true.
     */
    private fun destroyAd() {
        interstitialAd?.destroy()
        interstitialAd = null
        mIsCurrentAdLoaded = false
    }

    override fun getCurrentType(): Int {
        return 1
    }

    override fun isUnavailable(): Boolean {
        return interstitialAd == null
    }

    override fun onDestroy() {
        if (interstitialAd != null) {
            destroyAd()
        }
        super.onDestroy()
    }

    override fun requestAd() {
        if (isStartLoad) return
        isStartLoad = true
        interstitialAd = InterstitialAd(context, adUnitId)
        // Create listeners for the Interstitial Ad
        interstitialAd?.loadAd(
            interstitialAd!!.buildLoadAdConfig()
                .withAdListener(object : InterstitialAdListener {
                    override fun onInterstitialDismissed(ad: Ad) {
                        destroyAd()
                        mCallback?.onClickClose(this@FacebookFullScreenAd)
                    }

                    override fun onError(ad: Ad, adError: AdError?) {
                        destroyAd()
                        mCallback?.onAdLoadFailed(
                            this@FacebookFullScreenAd,
                            getCurrentType(),
                            adError?.errorCode ?: 0,
                            adError?.errorMessage ?: ""
                        )
                    }

                    override fun onAdLoaded(ad: Ad) {
                        mIsCurrentAdLoaded = true
                        mCallback?.onLoadSuccess(this@FacebookFullScreenAd)
                        // Shows now when this was a full request, or when a preload is being
                        // waited on because showAd ran before the load finished.
                        if (!isJustLoad || mIsStillLoadingAd) {
                            // The context must be an Activity here. Nothing is shown into an
                            // Activity that is finishing, yet the pending flag is still cleared.
                            if (!(context as Activity).isFinishing) {
                                showAd()
                            }
                            mIsStillLoadingAd = false
                            mIsUsed = true
                        }
                    }

                    override fun onAdClicked(ad: Ad) {
                        mCallback?.onAdClick(this@FacebookFullScreenAd)
                    }

                    // The logged impression is what counts as shown for the callback.
                    override fun onLoggingImpression(ad: Ad) {
                        mCallback?.onAdShow(this@FacebookFullScreenAd)
                    }

                    override fun onInterstitialDisplayed(ad: Ad) {
                    }

                })
                .build()
        )
    }

    override fun showAd() {
        if (interstitialAd == null || !isAdDataLoaded()) {
            // Marks a show as pending so that onAdLoaded shows the ad once it arrives.
            mIsStillLoadingAd = true
            logD("Ad wasn't loaded.")
            Toast.makeText(context, "Ad wasn't loaded.", Toast.LENGTH_SHORT).show()
            return
        }
        interstitialAd?.show()
        mIsUsed = true
    }

    override fun simpleName(): String {
        return "FacebookFullScreenAd"
    }
}
