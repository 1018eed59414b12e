/*
 * Wraps one Facebook Audience Network native ad so it can be loaded and shown through the
 * BaseAdInfo flow. requestAd creates the NativeAd and starts the load, and its listener forwards
 * load, failure, click and impression events to mCallback. A successful load shows the ad at once
 * unless only a load was asked for. In that case inflateAd shows it later. Display always goes
 * through bindAdViews, which fills the inflated NativeAdLayout and registers it for clicks.
 * releaseAd clears the ad so that isUnavailable reports true again.
 */
package oms.mmc.gmad.ad.view.card

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener

import oms.mmc.gmad.R
import oms.mmc.gmad.ad.view.base.BaseAdInfo

class FacebookNativeAd(private val context: Context, private val nativeUnitId: String) : BaseAdInfo() {

    // 原生广告
    private var nativeAd: NativeAd? = null

    // 广告视图
    private val adLayout: NativeAdLayout

    override fun simpleName(): String {
        return "FacebookNativeAd"
    }

    override fun getCurrentType(): Int {
        // Type code reported with load failures. GoogleNativeAd reports 10.
        return 11
    }


    init {
        // The layout is inflated before the unit id is checked, so an empty or null id still costs
        // one inflation before the exception.
        adLayout = LayoutInflater.from(context).inflate(R.layout.gmlib_facebok_native_ad, null) as NativeAdLayout
        if (TextUtils.isEmpty(nativeUnitId)) throw NullPointerException("广告单元id为空")
    }


    override fun requestAd() {
        // A second call returns without starting another load while isStartLoad stays true.
        if (isStartLoad) return
        isStartLoad = true

        // nativeAd is non-null from here on until onError or onDestroy releases it.
        nativeAd = NativeAd(context, nativeUnitId)

        val loadAdConfig = nativeAd!!.buildLoadAdConfig().withAdListener(object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad?) {
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                // 释放广告
                releaseAd()

                // 通知广告加载失败
                mCallback?.onAdLoadFailed(
                    this@FacebookNativeAd,
                    getCurrentType(),
                    adError?.errorCode ?: 0,
                    adError?.errorMessage ?: ""
                )
            }

            override fun onAdLoaded(ad: Ad?) {
                // The mIsCurrentAdLoaded guard handles a repeated load event only once. releaseAd
                // clears it again.
                if (mIsCurrentAdLoaded) return
                mIsCurrentAdLoaded = true

                // 通知广告加载成功
                mCallback?.onLoadSuccess(this@FacebookNativeAd)

                // 显示广告
                if (!isJustLoad || mIsStillLoadingAd) {
                    // 回调广告视图
                    mCallback?.onLoadAdView(this@FacebookNativeAd, adLayout)

                    // 绑定视图并显示
                    nativeAd?.let { bindAdViews(it, adLayout) }

                    // 重置状态
                    mIsStillLoadingAd = false
                    mIsUsed = true
                }

            }

            override fun onAdClicked(ad: Ad?) {
                // Ad clicked callback
                mCallback?.onAdClick(this@FacebookNativeAd)
            }

            override fun onLoggingImpression(ad: Ad?) {
                // Ad impression callback
                mCallback?.onAdShow(this@FacebookNativeAd)
            }
        }).build()

        nativeAd?.loadAd(loadAdConfig)
    }


    /**
     * 绑定广告视图
     * @param nativeAd
     * @param adView
     */
    private fun bindAdViews(nativeAd: NativeAd, adView: View) {
        // Drops any earlier registration so the same ad can be bound again.
        nativeAd.unregisterView()

        // 广告选项按钮
        val adOptionsRelativeLayout: LinearLayout = adView.findViewById(R.id.ad_choices_container)
        // Built from the field this.nativeAd, not the parameter.
        val adOptionsView = AdOptionsView(context, this.nativeAd, adLayout)

        // Clearing first keeps repeated binds from stacking several options views.
        adOptionsRelativeLayout.removeAllViews()
        adOptionsRelativeLayout.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
        val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
        val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
        val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
        val nativeAdBody: TextView = adView.findViewById(R.id.native_ad_body)
        val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction: TextView = adView.findViewById(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.setText(nativeAd.advertiserName)
        nativeAdBody.setText(nativeAd.adBodyText)
        nativeAdSocialContext.setText(nativeAd.adSocialContext)
        // INVISIBLE keeps the button's space, so the layout does not shift when there is no call
        // to action.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.setText(nativeAd.adCallToAction)
        sponsoredLabel.setText(nativeAd.sponsoredTranslation)

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        clickableViews.add(nativeAdMedia)
        clickableViews.add(nativeAdSocialContext)
        clickableViews.add(nativeAdBody)
        clickableViews.add(sponsoredLabel)

        // Register the clickable views for interaction.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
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

    override fun inflateAd() {
        super.inflateAd()
        // 广告已加载
        if (nativeAd != null) {
            // 回调广告视图
            mCallback?.onLoadAdView(this, adLayout)

            // 显示广告信息容器
            val adContainer: RelativeLayout = adLayout.findViewById(R.id.native_ad_container)
            // This path binds the inner container and makes it visible, while onAdLoaded binds the
            // whole adLayout.
            adContainer.visibility = View.VISIBLE

            // 绑定视图并显示
            bindAdViews(nativeAd!!, adContainer)

            mIsUsed = true
        } else mIsStillLoadingAd = true
    }

    override fun onDestroy() {
        // The ad is destroyed only once it has been bound and shown. A loaded ad that was never
        // shown is left in place here.
        if (mIsUsed) {
            releaseAd()
        }
        super.onDestroy()
    }

    override fun isUnavailable(): Boolean = nativeAd == null


}
