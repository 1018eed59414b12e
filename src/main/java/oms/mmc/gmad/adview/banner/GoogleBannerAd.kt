/*
 * Loads an AdMob anchored adaptive banner, sized to the screen width, for one ad unit and reports
 * the outcome through mCallback. requestAd builds the AdView, sizes it with createAdSize, sets the
 * unit id, starts loading and attaches a listener. Load, failure and click events go to the
 * callback, while open, close and impression events are only logged. onDestroy releases the last
 * view built.
 */
package oms.mmc.gmad.adview.banner

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import oms.mmc.gmad.utils.GMLog

@Deprecated("已废弃，请移驾去使用{ad/view}目录下的文件")
class GoogleBannerAd(private val context: Context, private val adUnitId: String) : BaseBannerAd() {

    private val logTag = "GM_AD_SDK"

    private var adView: AdView? = null

    /**
     * 创建Google Banner尺寸
     */
    private fun createAdSize(): AdSize {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // Converts the screen width from pixels to dp, truncating; e.g. 1080 px at density 3.0
        // gives 360 dp, which becomes the banner width, with the height chosen by the library for
        // the current orientation.
        val adWidth = (outMetrics.widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * 当前类型 Google
     */
    override fun getCurrentType(): Int {
        return 20
    }

    /**
     * 开始加载广告
     */
    override fun requestAd() {
        adView = AdView(context)
        val adSize = createAdSize()
        // AdMob needs the size and unit id set on the view before loadAd is called.
        adView?.setAdSize(adSize)
        adView?.run {
            this.adUnitId = this@GoogleBannerAd.adUnitId
            loadAd(AdRequest.Builder().build())
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    GMLog.i(logTag, "onAdLoaded this${this@GoogleBannerAd}")
                    mCallback?.onLoadSuccess(this@GoogleBannerAd)
                    // this@run is the AdView itself, handed to the host to place in its layout
                    // after success is reported.
                    mCallback?.onLoadAdView(this@GoogleBannerAd, this@run)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    GMLog.i(logTag, "onAdFailedToLoad errorCode:$error this${this@GoogleBannerAd}")
                    // Only the numeric code is forwarded; the message is left empty.
                    mCallback?.onAdLoadFailed(this@GoogleBannerAd, currentType, error.code, "")
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    GMLog.e(logTag, "onAdOpened this${this@GoogleBannerAd}")
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    GMLog.i(logTag, "onAdClicked this${this@GoogleBannerAd}")
                    mCallback?.onAdClick(this@GoogleBannerAd)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    GMLog.i(logTag, "onAdClosed this${this@GoogleBannerAd}")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    GMLog.i(logTag, "onAdImpression this${this@GoogleBannerAd}")
                }
            }
        }
    }

    /**
     * 释放资源
     */
    override fun onDestroy() {
        this.adView?.destroy()
    }
}
