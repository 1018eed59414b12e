/*
 * Wraps one AppLovin MAX native ad unit as a BaseAdInfo with type code 13. requestAd builds the
 * loader only once, guarded by isStartLoad. Its listener keeps only the newest MaxAd and reports
 * the first load, failures and clicks to the callback. onDestroy releases the held ad and the
 * loader.
 */
package oms.mmc.gmad.ad.view.card

import android.content.Context
import android.text.TextUtils

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

import oms.mmc.gmad.ad.view.base.BaseAdInfo
import oms.mmc.gmad.utils.GMLog

/**
 * 信息流广告
 */
class MaxNativeAd(private val context: Context, private val adUnitId: String) :
    BaseAdInfo() {
    private lateinit var nativeAdLoader: MaxNativeAdLoader
    private var maxAd: MaxAd? = null

    /**
     * An empty unit id fails construction at once, so a wrapper never exists without an id.
     */
    init {
        if (TextUtils.isEmpty(adUnitId)) {
            throw NullPointerException("广告单元id为空")
        }

    }

    private fun destroyAd() {
        // The held ad is released before the loader itself. The loaded flag is cleared along with
        // the reference.
        maxAd?.let { nativeAdLoader.destroy(it) }
        nativeAdLoader.destroy()
        maxAd = null
        mIsCurrentAdLoaded = false
    }

    override fun getCurrentType(): Int {
        return 13
    }

    override fun inflateAd() {
        super.inflateAd()
    }

    override fun isUnavailable(): Boolean {
        return maxAd == null
    }

    override fun onDestroy() {
        // destroyAd runs only once requestAd has created the lateinit loader.
        if (::nativeAdLoader.isInitialized) {
            destroyAd()
        }
        super.onDestroy()
    }

    override fun requestAd() {
        if (isStartLoad) return
        isStartLoad = true
        nativeAdLoader = MaxNativeAdLoader(adUnitId, context)

        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // A refreshed ad replaces the previous one, which is destroyed first so only one
                // MaxAd is held at a time.
                if (this@MaxNativeAd.maxAd != null) {
                    nativeAdLoader.destroy(this@MaxNativeAd.maxAd)
                }
                this@MaxNativeAd.maxAd = ad
                // Only the first load notifies the callback; later loads just swap the held ad.
                if (mIsCurrentAdLoaded) return
                mIsCurrentAdLoaded = true
                mCallback?.onLoadSuccess(this@MaxNativeAd)
                // A preload (isJustLoad) stops after onLoadSuccess unless a show was already asked
                // for through mIsStillLoadingAd.
                if (isJustLoad && !mIsStillLoadingAd) return

                mCallback?.onLoadAdView(this@MaxNativeAd, nativeAdView!!)
                mIsStillLoadingAd = false
                mIsUsed = true

            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                GMLog.i("MaxError: $error")
                mCallback?.onAdLoadFailed(this@MaxNativeAd, getCurrentType(), error.code, error.message ?: "")
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                GMLog.i("onNativeAdClicked")
                mCallback?.onAdClick(this@MaxNativeAd)
            }
        })


        nativeAdLoader.loadAd()
    }



    override fun simpleName(): String {
        return "MaxNativeAd"
    }

}
