/*
 * Wraps an AppLovin MAX banner view so it behaves as a BaseAdInfo: requestAd builds the MaxAdView,
 * attaches a listener and starts the load, and the listener turns SDK events into
 * AdCallbackListener calls. The view reaches the caller through onLoadAdView either from
 * onAdLoaded or from inflateAd. mIsStillLoadingAd connects the two paths: inflateAd sets it when
 * no view exists yet, so a later onAdLoaded hands the view out even in just-load mode. mIsUsed
 * records that the view was handed out, and onDestroy uses it to decide whether to tear the view
 * down.
 */
package oms.mmc.gmad.ad.view.banner

import android.content.Context
import android.text.TextUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import oms.mmc.gmad.ad.view.base.BaseAdInfo

/**
 * @description Mediation  banner 广告
 */
internal class MaxBannerAd constructor(
    private val context: Context,
    private val adUnitId: String,
) : BaseAdInfo() {

    /**
     * Set by requestAd and cleared by destroyAd; inflateAd and isUnavailable both depend on
     * whether it is null.
     */
    private var adView: MaxAdView? = null

    init {
        // A null or empty id fails at construction, before any SDK view exists.
        if (TextUtils.isEmpty(adUnitId)) throw NullPointerException("广告单元id为空")
    }

    private fun destroyAd() {
        adView?.destroy()
        adView = null
        // Resetting this makes isAdDataLoaded report false once the view is gone.
        mIsCurrentAdLoaded = false
    }

    override fun getCurrentType(): Int = BANNER_AD_TYPE_MAX

    override fun inflateAd() {
        super.inflateAd()
        // After a first load fails, destroyAd has nulled the view, so this branch only records the
        // pending request.
        if (adView == null) {
            mIsStillLoadingAd = true
        } else {
            mCallback?.onLoadAdView(this, adView!!)
            mIsUsed = true
        }
    }

    override fun isUnavailable(): Boolean = adView == null

    override fun onDestroy() {
        // Only a view handed out to the callback is destroyed here.
        if (mIsUsed) destroyAd()
        super.onDestroy()
    }

    override fun requestAd() {
        // Returns without creating a view when isStartLoad is set.
        if (isStartLoad) return

        adView = MaxAdView(adUnitId, context)

        adView?.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd) {
                TODO("Not yet implemented")
            }

            override fun onAdCollapsed(ad: MaxAd) {
                TODO("Not yet implemented")
            }

            override fun onAdLoaded(ad: MaxAd) {
                // Set before the callbacks so onLoadSuccess handlers already see isAdDataLoaded as
                // true.
                mIsCurrentAdLoaded = true

                mCallback?.onLoadSuccess(this@MaxBannerAd)
                //just load 模式下并不会主动填充ad view
                if (!isJustLoad || mIsStillLoadingAd) {
                    // Example: with isJustLoad true and no earlier inflateAd, this branch is
                    // skipped and only onLoadSuccess fires.
                    mCallback?.onLoadAdView(this@MaxBannerAd, adView!!)
                    mIsUsed = true
                    // Clears the pending request so that only one delivery answers it.
                    mIsStillLoadingAd = false
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                mCallback?.onAdShow(this@MaxBannerAd)
            }

            override fun onAdHidden(ad: MaxAd) {
                // The SDK's hidden event is reported to the caller as a close.
                mCallback?.onClickClose(this@MaxBannerAd)
            }

            override fun onAdClicked(ad: MaxAd) {
                mCallback?.onAdClick(this@MaxBannerAd)
            }

            override fun onAdLoadFailed(adUnitId: String, adError: MaxError) {
                // A failed refresh keeps the ad already loaded; only a view that never loaded goes.
                if (!mIsCurrentAdLoaded) destroyAd()
                // A null SDK message is passed on as an empty string.
                mCallback?.onAdLoadFailed(
                    this@MaxBannerAd, getCurrentType(),
                    adError.code, adError.message ?: ""
                )
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                TODO("Not yet implemented")
            }
        })


        // The load starts only after the listener is attached, so no event arrives unheard.
        adView?.loadAd()
    }

    override fun simpleName(): String = "MaxBannerAd"

}
