/*
 * Supplies a MAX medium-rectangle (MREC) ad through the BaseAdInfo contract, sharing its whole
 * load and delivery flow with the MAX banner wrapper and differing only in the MaxAdFormat.MREC
 * view it creates. requestAd creates the view and listener and then loads it. Success raises
 * onLoadSuccess and, unless just-load mode holds the view back, onLoadAdView. inflateAd delivers
 * an existing view at once, or otherwise sets mIsStillLoadingAd so the next successful load
 * delivers it.
 */
package oms.mmc.gmad.ad.view.banner

import android.content.Context
import android.text.TextUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import oms.mmc.gmad.ad.view.base.BaseAdInfo

/**
 * @description Mediation  banner 广告
 */
internal class MaxMRECAd constructor(
    private val context: Context,
    private val adUnitId: String,
) : BaseAdInfo() {

    /**
     * Non-null from requestAd until destroyAd; isUnavailable is true exactly when this is null.
     */
    private var adView: MaxAdView? = null

    init {
        // Rejects a null or empty unit id before any SDK object is built.
        if (TextUtils.isEmpty(adUnitId)) throw NullPointerException("广告单元id为空")
    }

    private fun destroyAd() {
        adView?.destroy()
        adView = null
        // Keeps isAdDataLoaded consistent with the released view.
        mIsCurrentAdLoaded = false
    }

    override fun getCurrentType(): Int = BANNER_AD_TYPE_MAX

    override fun inflateAd() {
        super.inflateAd()
        // No view yet, because the load was never requested or a failed first load destroyed it,
        // so the delivery is left to onAdLoaded.
        if (adView == null) {
            mIsStillLoadingAd = true
        } else {
            mCallback?.onLoadAdView(this, adView!!)
            mIsUsed = true
        }
    }

    override fun isUnavailable(): Boolean = adView == null

    override fun onDestroy() {
        // Only a view that was handed out is destroyed here.
        if (mIsUsed) destroyAd()
        super.onDestroy()
    }

    override fun requestAd() {
        // Skips creating a new view while isStartLoad is true.
        if (isStartLoad) return

        // The format argument makes this view an MREC rather than the default banner.
        adView = MaxAdView(adUnitId, MaxAdFormat.MREC, context)

        adView?.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd) {
                TODO("Not yet implemented")
            }

            override fun onAdCollapsed(ad: MaxAd) {
                TODO("Not yet implemented")
            }

            override fun onAdLoaded(ad: MaxAd) {
                // Marked loaded first so listeners called below observe the loaded state.
                mIsCurrentAdLoaded = true

                mCallback?.onLoadSuccess(this@MaxMRECAd)
                //just load 模式下并不会主动填充ad view
                if (!isJustLoad || mIsStillLoadingAd) {
                    // Example: normal mode delivers the view on every load; just-load mode
                    // delivers it only after inflateAd or setStillLoadingStatus raised the pending
                    // flag.
                    mCallback?.onLoadAdView(this@MaxMRECAd, adView!!)
                    mIsUsed = true
                    // Resets the pending flag so later refreshes in just-load mode do not deliver
                    // again.
                    mIsStillLoadingAd = false
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                mCallback?.onAdShow(this@MaxMRECAd)
            }

            override fun onAdHidden(ad: MaxAd) {
                // Hidden is forwarded as the close callback.
                mCallback?.onClickClose(this@MaxMRECAd)
            }

            override fun onAdClicked(ad: MaxAd) {
                mCallback?.onAdClick(this@MaxMRECAd)
            }

            override fun onAdLoadFailed(adUnitId: String, adError: MaxError) {
                // A failed refresh keeps the ad already loaded; only a view that never loaded goes.
                if (!mIsCurrentAdLoaded) destroyAd()
                // The error code is passed through unchanged, and a null message becomes an empty
                // string.
                mCallback?.onAdLoadFailed(
                    this@MaxMRECAd, getCurrentType(),
                    adError.code, adError.message ?: ""
                )
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                TODO("Not yet implemented")
            }
        })


        // Started after setListener so every event from this load reaches the listener.
        adView?.loadAd()
    }

    override fun simpleName(): String = "MaxBannerAd"

}
