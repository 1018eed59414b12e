/*
 * Shows a full-screen ad by trying a list of ad sources one after another until one loads.
 * initRequestList turns the requestList codes into source objects and registers this view as the
 * callback of each. start requests the first source, and onAdLoadFailed moves currentRequestIndex
 * to the next one, reporting failure to mAdViewListener only after the last one fails. In splash
 * mode a timer armed in onAdShow finishes the current activity after duration milliseconds, while
 * a click or close cancels it. show and canShowNow poll the sources, and destroy cancels the timer
 * and tears the sources down.
 */
package oms.mmc.gmad.adview.fullscreen

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import oms.mmc.gmad.ActivityRecordManager
import oms.mmc.gmad.base.BaseAdInfo
import oms.mmc.gmad.base.BaseAdView
import oms.mmc.gmad.utils.GMLog

/**
 * 全屏广告的View
 */
@Deprecated("已废弃，请移驾去使用{ad/view}目录下的文件")
class FullScreenAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseAdView(context, attrs, defStyle), BaseAdInfo.AdCallbackListener {

    /**
     * Guards start so that the source list is built and the first request made only once per
     * round; reRequest clears it to allow a new round.
     */
    private var isStart: Boolean = false;
    /**
     * Created with the constructing thread's Looper, so the splash timeout and the delayed finish
     * both run on that thread.
     */
    private val mTimeoutHandler = Handler()
    // 是否超时了
    private var isTimeOut: Boolean = false
    // 开屏广告展示时间
    private var duration = 4000L

    init {
        requestRequiredPermissions()
        // 广告是否要自动显示出来
        if (isAutoLoad) {
            // In auto-load mode the request chain begins as soon as the view is constructed.
            start()
        }
    }

    // 开屏广告展示超时后执行
    private val timeoutRunnable = Runnable { onSplashTimeout() }

    /**
     * 初始化要请求的广告列表
     */
    private fun initRequestList() {
        // A fresh list is built on each call, so reRequest replaces the old sources instead of
        // appending to them.
        mRequestAdList = ArrayList()
        requestList.forEach {
            when (it) {
                // Code 0 becomes the Google source and 1 the Facebook source; other codes, and
                // codes whose id is null, add nothing.
                0 -> {
                    // Google
                    mGoogleCodeId?.let {
                        mRequestAdList?.add(
                            GoogleFullScreenAd(
                                context, it, isAutoLoad
                            )
                        )
                    }
                }
                1 -> {
                    // Facebook
                    mFacebookCodeId?.let {
                        mRequestAdList?.add(
                            FacebookFullScreenAd(
                                context, it, isAutoLoad
                            )
                        )
                    }
                }
            }
        }
        GMLog.i(TAG, "requestList==${mRequestAdList?.toTypedArray()?.contentToString()}")
        mRequestAdList?.forEach {
            it.setAdCallbackListener(this)
        }
    }

    /**
     * 关闭SplashActivity
     */
    private fun finishSplashActivity() {
        val currentActivity = ActivityRecordManager.getInstance().currentActivity
        currentActivity?.finish()
        // The finished callback and the teardown run 500 ms after the activity is asked to finish.
        mTimeoutHandler.postDelayed({
            finishAndDestroy(this@FullScreenAdView)
        }, 500)
    }

    private fun finishAndDestroy(fullScreenAdView: FullScreenAdView?) {
        fullScreenAdView?.mAdViewListener?.onSplashAdFinished()
        fullScreenAdView?.destroy()
    }

    /**
     * 超时关闭splash
     */
    private fun onSplashTimeout() {
        finishSplashActivity()
        // Marks the timeout so that a later close does not report onSplashAdFinished a second
        // time.
        isTimeOut = true
    }

    /**
     * 设置插屏广告的自动显示模式,true代表自动显示
     */
    fun setIsAutoShow(isAutoShow: Boolean) {
        super.setAutoLoad(isAutoShow)
    }

    /**
     * 设置是不是启动页广告位
     */
    fun setIsSplashAd() {
        super.setSplashAdView(true)
        setAutoLoad(true)
    }
    /**
     * 设置是不是启动页广告位
     */
    fun setIsSplashAd(duration:Long = 4000L) {
        super.setSplashAdView(true)
        setAutoLoad(true)
        this.duration = duration
    }

    /**
     * 开始请求广告
     */
    fun start() {
        if(isStart){
            return
        }
        isStart = true
        initRequestList()
        // 0 直接开始请求
        mRequestAdList?.firstOrNull()?.let { startRequest(it) }
        mAdViewListener?.onStartRequest()
    }

    /**
     * 重新请求广告
     */
    fun reRequest() {
        // The old sources are destroyed before start builds new ones.
        mRequestAdList?.forEach {
            it.onDestroy()
        }
        isStart = false
        start()
    }

    /**
     * 销毁广告
     */
    override fun destroy() {
        mTimeoutHandler.removeCallbacks(timeoutRunnable)
        mRequestAdList?.forEach {
            it.onDestroy()
        }
        // Dropping the listener keeps late source callbacks from reaching the host.
        mAdViewListener = null
    }

    /**
     * 显示广告
     */
    fun show() {
        // 判断是不是可以进行展示了
        val isCanShowNow = BooleanArray(1)
        var canShowAd: BaseFullScreenAd? = null
        // Each ready source overwrites canShowAd, so the last ready one in list order is shown.
        // Sources that are not ready are asked to load again.
        mRequestAdList?.forEach {
            val p = it as? BaseFullScreenAd
            p?.let { baddInfo ->
                if (baddInfo.canShowNow()) {
                    isCanShowNow[0] = true
                    canShowAd = baddInfo
                } else {
                    baddInfo.requestAd()
                }
            }

        }
        if (isCanShowNow[0] && canShowAd != null) {
            canShowAd?.showFullScreenAd()
        } else {
            mAdViewListener?.onFullScreenAdViewStillLoading()
        }
    }

    /**
     * 返回是不是可以马上显示全屏广告了
     */
    fun canShowNow(): Boolean {
        // 判断是不是可以进行展示了
        val isCanShowNow = BooleanArray(1)
        // Runs the same scan as show: returns true if any source is ready, and starts a new load
        // in each one that is not.
        mRequestAdList?.forEach {
            val p = it as? BaseFullScreenAd
            p?.let { baddInfo ->
                if (baddInfo.canShowNow()) {
                    isCanShowNow[0] = true
                } else {
                    baddInfo.requestAd()
                }
            }

        }
        if(isCanShowNow[0]){
            return true
        }else{
            return false
        }
    }

    override fun onAdClick(adInfo: BaseAdInfo) { // 点击
        GMLog.i(TAG, "onAdClick ,adInfo = $adInfo")
        if (isSplashAdView) {
            // Once the user clicks, the timeout no longer finishes the activity.
            mTimeoutHandler.removeCallbacks(timeoutRunnable)
        }
        mAdViewListener?.onAdClicked(adInfo)
    }

    override fun onClickClose(adInfo: BaseAdInfo) {
        GMLog.w(TAG, "onClickClose ,adInfo = $adInfo")
        visibility = View.GONE
        mAdViewListener?.onCloseAd()
        // After the timeout has fired, finishAndDestroy has already reported the finish, so only a
        // close that comes before the timeout reports it here.
        if (isSplashAdView && !isTimeOut) {
            mAdViewListener?.onSplashAdFinished()
            // 去除超时广告
            mTimeoutHandler.removeCallbacks(timeoutRunnable)
        }
    }

    override fun onAdFinish(adInfo: BaseAdInfo, isForceFinish: Boolean) {

    }

    override fun onLoadSuccess(adInfo: BaseAdInfo) {

    }

    override fun onAdLoadFailed(adInfo: BaseAdInfo, type: Int, errorCode: Int, errMsg: String) {
        // These two code and message pairs mean the source is not ready yet. The chain does not
        // advance, and the listener is told to keep waiting.
        if ((errorCode == -2 && errMsg == "ad is not init yet") || (errorCode == -1 && errMsg == "ad is still loading, please wait")) {
            // 等一下
            mAdViewListener?.onFullScreenAdViewStillLoading()
            return
        }
        GMLog.i(
            TAG, "onAdLoadFailed ,errorCode:$errorCode errMsg:$errMsg adInfo = $adInfo"
        )
        if (mRequestAdList.isNullOrEmpty()) {
            return
        }
        // With two sources, a failure at index 0 requests index 1. A failure at index 1 equals
        // size minus 1, so onAdFailed(2) is reported, and a splash is ended.
        if (currentRequestIndex == mRequestAdList?.size?.minus(1)) {
            mAdViewListener?.onAdFailed(currentRequestIndex + 1)
            mAdViewListener?.onAdFailed(adInfo, errorCode, errMsg)
            if (isSplashAdView) {
                mAdViewListener?.onSplashAdFinished()
            }
        } else {
            ++currentRequestIndex
            startRequest(mRequestAdList!![currentRequestIndex])
        }
    }

    override fun onLoadAdView(adInfo: BaseAdInfo, adView: View) {
        GMLog.i(TAG, "onLoadAdView ,adInfo = $adInfo")
        removeAllViews()
        addView(adView)
    }

    override fun onAdShow(adInfo: BaseAdInfo) {
        GMLog.i(TAG, "onAdShow ,adInfo = $adInfo")
        mAdViewListener?.onAdShow(adInfo)
        if (isSplashAdView) {
            // The splash timeout counts from the moment the ad is shown, not from the request.
            mTimeoutHandler.postDelayed(timeoutRunnable, duration)
        }
    }

}
