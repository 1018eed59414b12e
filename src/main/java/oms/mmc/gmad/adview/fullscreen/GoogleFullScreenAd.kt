/*
 * Loads and shows a Google interstitial for one ad unit and reports its events to mCallback. On
 * success requestAd stores the ad, marks it ready, reports onLoadSuccess and, in auto-show mode,
 * shows it at once. On failure it clears the ad and reports onAdLoadFailed. showFullScreenAd
 * attaches a content callback before showing, and dismissal or a failed show clears the ad, so
 * each display needs a new requestAd. Showing casts the context to Activity.
 */
package oms.mmc.gmad.adview.fullscreen

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import oms.mmc.gmad.utils.GMLog

/**
 * 显示插屏广告
 */
@Deprecated("已废弃，请移驾去使用{ad/view}目录下的文件")
class GoogleFullScreenAd(
    private val context: Context,
    private val adUnitId: String,
    private val isAutoShow: Boolean,
    private var isCanShowNow: Boolean = false,
) : BaseFullScreenAd() {

    private val tag = "GoogleFullScreenAd"

    // 插屏广告实体类
    private var mInterstitialAd: InterstitialAd? = null

    init {
        // An empty or null unit id fails at construction with a NullPointerException.
        if (TextUtils.isEmpty(adUnitId)) {
            throw NullPointerException("广告单元id为空")
        }
    }


    override fun requestAd() {

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    mInterstitialAd = null
                    isCanShowNow = false
                    // The message is always empty, so the host's still-loading check never
                    // matches, and the host moves on to its next source or reports failure.
                    mCallback?.onAdLoadFailed(this@GoogleFullScreenAd, currentType, adError.code, "")
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)

                    mInterstitialAd = interstitialAd
                    isCanShowNow = true
                    GMLog.i(
                        "GM_AD_SDK",
                        "Banner adapter class name: " + mInterstitialAd?.responseInfo?.mediationAdapterClassName
                    )
                    mCallback?.onLoadSuccess(this@GoogleFullScreenAd)
                    //如果是自动显示，就去展示广告
                    if (isAutoShow && !(context as Activity).isFinishing) {
                        showFullScreenAd()
                    }
                }
            })
    }

    override fun showFullScreenAd() {
        if (mInterstitialAd != null) {
            // The callback is set before show so that the dismissal and display events are
            // received.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    mInterstitialAd = null
                    isCanShowNow = false
                    //广告被关闭
                    mCallback?.onClickClose(this@GoogleFullScreenAd)
                }

                // A failed show only clears the ready state, and mCallback is not notified.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    mInterstitialAd = null
                    isCanShowNow = false
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    //广告展示成功
                    mCallback?.onAdShow(this@GoogleFullScreenAd)
                }
            }
            mInterstitialAd?.show(context as Activity)
        } else {
            // When no ad is loaded, a toast is shown instead.
            Toast.makeText(context, "Ad wasn't loaded.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun reRequestAd() {
        isCanShowNow = false
        requestAd()
    }

    override fun getCurrentType(): Int {
        // Type 0 matches the code that the host maps to this class.
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the reference to the loaded ad.
        mInterstitialAd = null
    }

    override fun canShowNow(): Boolean {
        return isCanShowNow
    }
}
