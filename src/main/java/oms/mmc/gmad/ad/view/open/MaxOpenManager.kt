/*
 * Wraps one AppLovin MAX app open ad that starts loading as soon as it is constructed. The class
 * registers itself as the ad's listener, so load results go to mCallback and every hide or failed
 * display starts the next load. requestAd shows the ad if it is ready and the SDK is initialized;
 * otherwise it asks for another load.
 */
package oms.mmc.gmad.ad.view.open

import android.content.Context

import androidx.lifecycle.LifecycleObserver

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk

import oms.mmc.gmad.ad.view.base.BaseAdInfo
import oms.mmc.gmad.utils.GMLog

/**
 * 开屏广告
 */
class MaxOpenManager(context: Context?, openAdId: String) : BaseAdInfo(),
    LifecycleObserver, MaxAdListener {
    private lateinit var context: Context
    protected val TAG = "MaxOpenManager"
    private var appOpenAd: MaxAppOpenAd

    init {
        // context must be non-null; the next line asserts it before building the ad.
        if (context != null) this.context = context
        appOpenAd = MaxAppOpenAd(openAdId, context!!)
        appOpenAd.setListener(this)
        appOpenAd.loadAd()
    }

    private fun showAdIfReady() {
        if (appOpenAd != null && AppLovinSdk.getInstance(context).isInitialized) {
            // If the ad is not ready yet, loading again lets a later requestAd find it ready;
            // nothing happens while the SDK is uninitialized.
            if (appOpenAd.isReady) {
                // Ad is ready for you to use.
                appOpenAd.showAd()
            } else {
                // Ad is not ready for you to use.
                appOpenAd.loadAd()
            }
        }
    }

    override fun getCurrentType(): Int {
        // Type code passed to mCallback.onAdLoadFailed by this class.
        return 31
    }

    /**
     * Only notifies mCallback; showing waits for requestAd.
     */
    override fun onAdLoaded(ad: MaxAd) {
        if (mCallback != null) {
            mCallback!!.onLoadSuccess(this)
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        GMLog.i(TAG, "errorCode" + error.code + "  errorMessage:" + error.message)
        if (mCallback != null) {
            mCallback!!.onAdLoadFailed(this, getCurrentType(), error.code, error.message)
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        GMLog.i(TAG, "onAdDisplayed")
    }

    override fun onAdHidden(ad: MaxAd) {
        // Open ad is hidden. Pre-load the next ad
        appOpenAd.loadAd()
        GMLog.i(TAG, "onAdHidden")
    }

    override fun onAdClicked(ad: MaxAd) {
        GMLog.i(TAG, "onAdClicked")
    }

    /**
     * The failed ad is not retried; a new load replaces it.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // Open ad failed to display. Load the next ad
        appOpenAd.loadAd()
        GMLog.i(TAG, "errorCode" + error.code + "  errorMessage:" + error.message)
    }

    override fun requestAd() {
        // Requesting an ad here means showing it at once if ready.
        showAdIfReady()
    }
}
