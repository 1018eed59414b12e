/*
 * Wraps one Google Mobile Ads native ad so it can be loaded and shown through the BaseAdInfo flow.
 * requestAd builds a NATIVE request and hands a loader callback to NativeAdLoader. That callback
 * switches to the main thread and then stores the ad. It reports success or failure to mCallback,
 * shows the ad at once unless only a load was asked for, and attaches the event callback for
 * clicks, impressions, closes and paid events. inflateAd shows an ad that was loaded earlier, or
 * marks that it should be shown once it arrives. bindAdViews fills the NativeAdView asset slots
 * and registers the ad. releaseAd destroys and clears the ad.
 */
package oms.mmc.gmad.ad.view.card

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import oms.mmc.gmad.R
import oms.mmc.gmad.ad.view.base.BaseAdInfo

/**
 * google的原生广告类
 */
class GoogleNativeAd(private val context: Context, private val nativeUnitId: String) : BaseAdInfo() {

    // 原生广告
    private var nativeAd: NativeAd? = null

    // 原生广告容器
    internal val adView: NativeAdView = LayoutInflater.from(context).inflate(R.layout.gmlib_google_native_ad, null) as NativeAdView


    override fun simpleName(): String {
        return "GoogleNativeAd"
    }


    init {
        // TextUtils.isEmpty is true for both null and "", so either one fails construction.
        if (TextUtils.isEmpty(nativeUnitId)) throw NullPointerException("广告单元id为空")
    }


    override fun requestAd() {
        // A second call returns without starting another load while isStartLoad stays true.
        if (isStartLoad) {
            return
        }
        isStartLoad = true

        // 填充广告请求对象
        val request = NativeAdRequest.Builder(nativeUnitId, listOf(NativeAd.NativeAdType.NATIVE)).build()

        // 填充广告加载回调
        val adLoaderCallback = object : NativeAdLoaderCallback {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Releasing and reporting run on the main thread, so mCallback is always called
                // there.
                CoroutineScope(Dispatchers.Main).launch {
                    // 释放广告
                    releaseAd()

                    // 通知广告加载失败
                    mCallback?.onAdLoadFailed(this@GoogleNativeAd, getCurrentType(), adError.code.value, adError.message)
                }
            }

            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                // The guard is read and set on the thread that delivers the callback, before the
                // main-thread block runs, so a repeated load event is dropped at once.
                if (mIsCurrentAdLoaded)
                    return
                mIsCurrentAdLoaded = true

                CoroutineScope(Dispatchers.Main).launch {
                    // The field is set only inside the main-thread block, so isUnavailable stays
                    // true until this block has run.
                    this@GoogleNativeAd.nativeAd = nativeAd

                    // 通知广告加载成功
                    mCallback?.onLoadSuccess(this@GoogleNativeAd)

                    // 显示广告
                    if (!isJustLoad || mIsStillLoadingAd) {
                        // 回调广告视图
                        mCallback?.onLoadAdView(this@GoogleNativeAd, adView)

                        // 绑定视图并显示
                        bindAdViews(nativeAd, adView)

                        // 重置状态
                        mIsStillLoadingAd = false
                        mIsUsed = true
                    }

                    // 设置广告事件监听
                    nativeAd.adEventCallback = object : NativeAdEventCallback {

                        override fun onAdClicked() {
                            // 通知广告被点击
                            mCallback?.onAdClick(this@GoogleNativeAd)
                        }

                        override fun onAdImpression() {
                            // 通知广告展示
                            mCallback?.onAdShow(this@GoogleNativeAd)
                        }

                        override fun onAdShowedFullScreenContent() {
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // 关闭广告
                            mCallback?.onClickClose(this@GoogleNativeAd)
                        }

                        override fun onAdPaid(value: AdValue) {
                            // 广告营收
                            mCallback?.onPaidEvent(this@GoogleNativeAd, nativeAd.responseInfo.loadedAdSourceResponseInfo, value)
                        }

                    }
                }
            }
        }

        // 开始加载广告
        NativeAdLoader.load(request, adLoaderCallback)
    }

    /**
     * 绑定广告视图
     * @param nativeAd
     * @param adView
     */
    private fun bindAdViews(nativeAd: NativeAd, adView: NativeAdView) {
        // Media 视图
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        // CENTER_CROP fills the media area and crops overflow instead of letterboxing.
        mediaView.imageScaleType = ImageView.ScaleType.CENTER_CROP

        adView.apply {
            // Assigning the slots tells NativeAdView which child holds each asset before
            // registerNativeAd is called.
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
            starRatingView = findViewById(R.id.ad_stars)
            advertiserView = findViewById(R.id.ad_advertiser)

            (headlineView as TextView).text = nativeAd.headline

            if (nativeAd.body == null) {
                // A missing body uses GONE so its space collapses. The other optional assets use
                // INVISIBLE and keep their space.
                bodyView?.visibility = View.GONE
            } else {
                (bodyView as TextView).apply {
                    visibility = View.VISIBLE
                    text = nativeAd.body
                }
            }

            if (nativeAd.callToAction == null) {
                callToActionView?.visibility = View.INVISIBLE
            } else {
                (callToActionView as TextView).apply {
                    visibility = View.VISIBLE
                    text = nativeAd.callToAction
                }
            }

            if (nativeAd.icon == null) {
                iconView?.visibility = View.INVISIBLE
            } else {
                (iconView as ImageView).apply {
                    setImageDrawable(nativeAd.icon?.drawable)
                    visibility = View.VISIBLE
                }
            }

            if (nativeAd.starRating == null) {
                starRatingView?.visibility = View.INVISIBLE
            } else {
                (starRatingView as RatingBar).apply {
                    // starRating is a Double, and RatingBar takes a Float. For example, 4.5 is
                    // shown as 4.5f.
                    rating = nativeAd.starRating!!.toFloat()
                    visibility = View.VISIBLE
                }
            }

            if (nativeAd.advertiser == null) {
                advertiserView?.visibility = View.INVISIBLE
            } else {
                (advertiserView as TextView).apply {
                    text = nativeAd.advertiser
                    visibility = View.VISIBLE
                }
            }

            // Registration comes last, after every asset view is filled.
            registerNativeAd(nativeAd, mediaView)
        }
    }

    /**
     * 释放广告
     */
    private fun releaseAd() {
        nativeAd?.destroy()
        nativeAd = null
        // Resetting the flag lets a later load event be handled again.
        mIsCurrentAdLoaded = false
    }


    /**
     * Type code reported with load failures. FacebookNativeAd reports 11.
     */
    override fun getCurrentType(): Int = 10

    override fun inflateAd() {
        super.inflateAd()
        // 广告已加载
        if (nativeAd != null) {
            // 回调广告视图
            mCallback?.onLoadAdView(this, adView)

            // 绑定视图并显示
            bindAdViews(nativeAd!!, adView)

            // Marks the ad as shown. If nothing has loaded yet, the else branch lets
            // onNativeAdLoaded show it later.
            mIsUsed = true
        } else mIsStillLoadingAd = true
    }

    /**
     * True before any load finishes and after releaseAd.
     */
    override fun isUnavailable(): Boolean = nativeAd == null

    override fun onDestroy() {
        // A loaded ad is destroyed whether or not it was shown.
        if (nativeAd != null) {
            releaseAd()
        }
        super.onDestroy()
    }

}
