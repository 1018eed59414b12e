/*
 * Wraps an AppLovin MAX interstitial for one ad unit behind the BaseAdInfo contract. requestAd
 * creates the MaxInterstitialAd once, installs a listener and starts loading. The listener shows
 * the ad on load unless isJustLoad is set, forwards show, click and close events to mCallback, and
 * starts a new load after the ad is hidden or fails to display. Failed loads are reported and then
 * retried on a timer with exponential backoff, until onDestroy destroys the SDK object and clears
 * the reference.
 */
package oms.mmc.gmad.ad.view.fullscreen

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

import java.util.concurrent.TimeUnit

import kotlin.math.min
import kotlin.math.pow

import oms.mmc.gmad.ad.view.base.BaseAdInfo

class MaxFullScreenAd(
    private val activity: Activity,
    private val adUnitId: String
) : BaseAdInfo() {

    /**
     * Created by requestAd and reused for every reload; it is null before that and after
     * onDestroy.
     */
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Counts consecutive load failures. It is a Double so it feeds pow directly, and it is reset
     * to 0 on a successful load.
     */
    private var retryAttempt = 0.0

    init {
        if (TextUtils.isEmpty(adUnitId)) {
            throw NullPointerException("广告单元id为空")
        }
    }

    private fun clearAd() {
        interstitialAd = null
        mIsCurrentAdLoaded = false
    }

    override fun getCurrentType(): Int {
        return 3
    }

    override fun isUnavailable(): Boolean = interstitialAd == null

    /**
     * Destroys the SDK object before dropping the reference. A retry posted earlier reads
     * interstitialAd with ?. and so does nothing once it is null.
     */
    override fun onDestroy() {
        interstitialAd?.destroy()
        clearAd()
        super.onDestroy()
    }

    override fun requestAd() {
        // Only the first call builds the ad and its listener; later calls return, and reloading is
        // driven by the listener.
        if (isStartLoad) return
        isStartLoad = true
        // Create the AppLovin interstitial ad and attach its listener
        interstitialAd = MaxInterstitialAd(adUnitId, activity)
        interstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                // Interstitial ad is ready to be shown.

                // Reset retry attempt
                retryAttempt = 0.0
                mIsCurrentAdLoaded = true
                // Shows the ad at once unless isJustLoad is set; in that case the ad waits for
                // showAd.
                if (!isJustLoad) {
                    interstitialAd!!.showAd()
                }
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Interstitial ad failed to load
                // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
                mCallback?.onAdLoadFailed(this@MaxFullScreenAd, getCurrentType(), error.code, error.message)
                // The delay is 2^min(6, attempts) seconds. The first failure waits 2 s and the
                // third waits 8 s. From the sixth failure on, the delay stays at 64 s.
                retryAttempt++
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
                // Handler() binds to the current thread's Looper, and the reload runs there after
                // the delay.
                Handler().postDelayed({ interstitialAd?.loadAd() }, delayMillis)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // Interstitial ad failed to display, load the next ad
                interstitialAd!!.loadAd()
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                mCallback?.onAdShow(this@MaxFullScreenAd)
            }

            override fun onAdClicked(maxAd: MaxAd) {
                mCallback?.onAdClick(this@MaxFullScreenAd)
            }

            override fun onAdHidden(maxAd: MaxAd) {
                // The shown ad is used up, so the loaded flag is cleared before the close callback
                // and a new load begins for the next show.
                mIsCurrentAdLoaded = false
                mCallback?.onClickClose(this@MaxFullScreenAd)
                interstitialAd?.loadAd()
            }
        })

        // Load the first ad
        interstitialAd!!.loadAd()
    }

    override fun showAd() {
        // If no ad is ready, mIsStillLoadingAd is set and a Toast tells the user instead of
        // showing anything.
        if (interstitialAd == null || !isAdDataLoaded()) {
            mIsStillLoadingAd = true
            logD("Ad wasn't loaded.")
            Toast.makeText(activity, "Ad wasn't loaded.", Toast.LENGTH_SHORT).show()
        } else {
            interstitialAd!!.showAd()
            mIsUsed = true
        }
    }


    override fun simpleName(): String {
        return "MaxFullScreenAd"
    }
}
