/*
 * Holds the state and callback contract shared by the ad wrappers: a listener, flags for loaded,
 * handed out and pending delivery, and the just-load switch. Subclasses create and load in
 * requestAd, report events through mCallback, and read or write the flags to decide when a view is
 * delivered. In just-load mode a caller must call inflateAd after loading, while
 * setStillLoadingStatus lets a caller request delivery in advance. The companion's integer codes
 * identify the ad source and kind, and they are passed as sourceType in load failures.
 */
package oms.mmc.gmad.ad.view.base

import android.view.View
import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import oms.mmc.gmad.utils.GMLog

/**
 * Methods left open here have empty bodies or return false, so a subclass only overrides the steps
 * it supports.
 */
abstract class BaseAdInfo {

    /**
     * 回调对象
     */
    var mCallback: AdCallbackListener? = null

    /**
     * 当前广告是否被加载
     */
    var mIsCurrentAdLoaded = false

    /**
     * 当前广告是否被用来展示
     */
    var mIsUsed = false

    /**
     * 标识广告正在加载
     */
    var mIsStillLoadingAd = false

    /**
     * 是否仅加载广告数据；true: 需要手动调用[inflateAd]
     */
    var isJustLoad: Boolean = false
        /**
         * The setter is protected, but the public setIsJustLoad still lets any caller change the
         * mode.
         */
        protected set

    protected var isPreload: Boolean = false
    /**
     * The shown subclasses return from requestAd at once while this is true.
     */
    protected var isStartLoad: Boolean = false

    abstract fun getCurrentType(): Int

    open fun simpleName(): String = "BaseAdInfo"

    abstract fun requestAd()


    /**
     * Reads mIsCurrentAdLoaded, which subclasses clear again when they destroy their ad.
     */
    fun isAdDataLoaded(): Boolean = mIsCurrentAdLoaded

    /**
     * 注意: 如果[isJustLoad]被指定为true，则必须手动调用此方法以填充广告view数据
     */
    open fun inflateAd() {
    }

    /**
     * Declares InterruptedException for Java callers; the base body does nothing.
     */
    @Throws(InterruptedException::class)
    open fun preloadAd(callback: PreloadCallback? = null) {
    }

    open fun showAd() {
    }

    fun setStillLoadingStatus() {
        // Has the same effect as an inflateAd call made before any view exists: the next
        // successful load delivers the view.
        mIsStillLoadingAd = true
    }

    fun setAdCallbackListener(mCallback: AdCallbackListener?) {
        this.mCallback = mCallback
    }

    fun setIsJustLoad(isJustLoad: Boolean) {
        this.isJustLoad = isJustLoad
    }

    open fun logD(content: String) {
        // All subclasses log under the shared tag unless they override this method.
        GMLog.d(TAG, content)
    }

    open fun onDestroy() {
    }

    /**
     * 广告在无法展示的情况下，需要接入实现
     */
    open fun isUnavailable(): Boolean = false

    /**
     * Every callback receives the BaseAdInfo, so a single listener can serve several ads and tell
     * them apart by getCurrentType.
     */
    interface AdCallbackListener {
        /**
         * sourceType is the failing ad's getCurrentType, for example 23 for a MAX banner.
         */
        fun onAdLoadFailed(ad: BaseAdInfo, sourceType: Int, errorCode: Int, msg: String)
        fun onPaidEvent(adSource: BaseAdInfo, responseInfo: AdSourceResponseInfo?, value: AdValue)

        /**
         * 广告加载成功
         */
        fun onLoadSuccess(ad: BaseAdInfo)

        /**
         * 广告view生成
         */
        fun onLoadAdView(ad: BaseAdInfo, view: View)

        fun onAdFinish(adInfo: BaseAdInfo, isSuccess: Boolean)

        /**
         * 广告点击事件
         */
        fun onAdClick(adInfo: BaseAdInfo)

        /**
         * 广告展示事件
         */
        fun onAdShow(ad: BaseAdInfo)

        /**
         * 广告关闭事件
         */
        fun onClickClose(ad: BaseAdInfo)
    }

    /**
     * Source codes are grouped by ad kind: 0 to 3 full screen, 10 to 13 native, 20 to 23 banner,
     * 30 to 31 open, in each case with Google first.
     */
    companion object {
        private const val TAG = "GM_AD_SDK"

        /**
         * feed
         */
        const val EVENT_TYPE_FEED: Int = 0x01

        /**
         * splash
         */
        const val EVENT_TYPE_SPLASH: Int = 0x00

        ////////////////////////////////////////// native //////////////////////////////////////////////
        const val NATIVE_AD_TYPE_GOOGLE = 10
        const val NATIVE_AD_TYPE_FACEBOOK = 11
        const val NATIVE_AD_TYPE_PANGLE = 12
        const val NATIVE_AD_TYPE_MAX = 13


        ////////////////////////////////////////// ful screen //////////////////////////////////////////////
        const val EVENT_TYPE_BANNER = 2
        const val FULL_SCREEN_AD_TYPE_GOOGLE = 0
        const val FULL_SCREEN_AD_TYPE_FACEBOOK = 1
        const val FULL_SCREEN_AD_TYPE_PANGLE = 2
        const val FULL_SCREEN_AD_TYPE_MAX = 3

        ////////////////////////////////////////// banner //////////////////////////////////////////////
        const val BANNER_AD_TYPE_GOOGLE = 20
        const val BANNER_AD_TYPE_FACEBOOK = 21
        const val BANNER_AD_TYPE_PANGLE = 22
        const val BANNER_AD_TYPE_MAX = 23

        ////////////////////////////////////////// open //////////////////////////////////////////////
        const val OPEN_AD_TYPE_GOOGLE = 30
        const val OPEN_AD_TYPE_MAX = 31
    }
}
