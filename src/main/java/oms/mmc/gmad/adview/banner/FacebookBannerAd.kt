/*
 * Loads a fixed-height Audience Network banner for one ad unit and reports the outcome through
 * mCallback. requestAd creates the AdView and keeps it for onDestroy. It then attaches a listener
 * that maps load, click and error events to the callback, and starts loading.
 */
package oms.mmc.gmad.adview.banner

import android.content.Context
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import oms.mmc.gmad.utils.GMLog

@Deprecated("已废弃，请移驾去使用{ad/view}目录下的文件")
class FacebookBannerAd(private val context: Context, private val adUnitId: String) : BaseBannerAd() {
    private var adView: AdView? = null
    override fun getCurrentType(): Int {
        return 21
    }

    override fun requestAd() {
        // A new AdView is made on every call; adView keeps only the latest one for onDestroy.
        val banner = AdView(context, adUnitId, AdSize.BANNER_HEIGHT_50)
        this.adView = banner

        val builder = banner.buildLoadAdConfig().withAdListener(object : AdListener {
            override fun onAdLoaded(ad: Ad?) {
                GMLog.i("FacebookBannerView", "onAdLoaded")
                // Success is reported before the view is handed over, so the host receives
                // onLoadSuccess and then onLoadAdView with this banner.
                mCallback?.onLoadSuccess(this@FacebookBannerAd)
                mCallback?.onLoadAdView(this@FacebookBannerAd, banner)
            }

            override fun onLoggingImpression(ad: Ad?) {
                GMLog.i("FacebookBannerView", "onLoggingImpression")
            }

            override fun onAdClicked(ad: Ad?) {
                GMLog.i("FacebookBannerView", "onAdClicked")
                mCallback?.onAdClick(this@FacebookBannerAd)
            }

            override fun onError(ad: Ad?, error: AdError?) {
                GMLog.i(
                    "FacebookBannerView",
                    "onAdFailedToLoad errorCode:" + error?.errorCode + " errorMessage:" + error?.errorMessage
                )
                // A null error is reported as code 0 with an empty message.
                mCallback?.onAdLoadFailed(this@FacebookBannerAd,currentType,error?.errorCode?:0,error?.errorMessage?:"")

            }

        }).build()

        banner.loadAd(builder)
    }

    override fun onDestroy() {
        adView?.destroy()
    }
}
