/*
 * Defines the abstract contract for one ad provider request: subclasses implement requestAd,
 * onDestroy and getCurrentType, and report results through the AdCallbackListener kept in
 * mCallback. The companion constants number ad formats in blocks: full-screen 0 to 2, native 10 to
 * 12 and banner 20 to 22. Within each block the last digit picks the provider in the same order,
 * Google, Facebook, Pangle.
 */
package oms.mmc.gmad.base

import android.view.View

/** @suppress */
@Deprecated("已废弃，请移驾去使用{ad/view}目录下的文件")
public abstract class BaseAdInfo {
    /**
     * Null until setAdCallbackListener assigns it, and passing null to that method clears it
     * again.
     */
    var mCallback: AdCallbackListener? = null
    companion object {
        // 广告事件type
        const val EVENT_TYPE_SPLASH = 0
        const val EVENT_TYPE_FEED = 1 // 1:信息流
        const val EVENT_TYPE_BANNER = 2 // 2:banner

        // 全屏/插页
        const val FULL_SCREEN_AD_TYPE_GOOGLE = 0     // 0：Google
        const val FULL_SCREEN_AD_TYPE_FACEBOOK = 1   // 1：FB
        const val FULL_SCREEN_AD_TYPE_PANGLE = 2     // 2：Pangle

        // 原生
        const val NATIVE_AD_TYPE_GOOGLE = 10    // 10：Google
        const val NATIVE_AD_TYPE_FACEBOOK = 11  // 11：FB
        const val NATIVE_AD_TYPE_PANGLE = 12    // 12：Pangle

        // BANNER
        const val BANNER_AD_TYPE_GOOGLE = 20    // 20：Google
        const val BANNER_AD_TYPE_FACEBOOK = 21  // 21：FB
        const val BANNER_AD_TYPE_PANGLE = 22    // 22：Pangle
    }

    abstract fun requestAd()

    abstract fun onDestroy()

    fun setAdCallbackListener(callback: AdCallbackListener?) {
        mCallback = callback
    }

    /**
     * 获取当前广告类型
     */
    abstract fun getCurrentType(): Int

    /**
     * Every callback receives the BaseAdInfo that raised it, so one listener can serve several
     * provider instances and tell them apart.
     */
    interface AdCallbackListener {
        fun onLoadSuccess(adInfo: BaseAdInfo)

        fun onLoadAdView(adInfo: BaseAdInfo, view: View)

        fun onAdLoadFailed(adInfo: BaseAdInfo, errCode: Int, failedCount: Int, msg: String)

        fun onAdClick(adInfo: BaseAdInfo)

        fun onAdFinish(adInfo: BaseAdInfo, isFull: Boolean)

        fun onAdShow(adInfo: BaseAdInfo)

        fun onClickClose(adInfo: BaseAdInfo)
    }
}
