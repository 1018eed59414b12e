/*
 * Drives the load-then-show cycle of a full-screen rewarded ad of type T, and leaves the request,
 * the event-callback wiring and the display to subclasses through requestAd,
 * setAdFullScreenContentCallback and adShow. A caller normally calls showRewardAd: a ready ad is
 * shown at once, and otherwise loadRewardAd starts a request, pendingShow is set and an optional
 * loading dialog appears. Results come back through handleAdLoaded and handleLoadAdError, which
 * show the ad, retry with the next ad unit id, or abort and fire the failure callbacks. The flags
 * are plain fields read and written without locking, and the subclass shown posts load results to
 * the UI thread.
 */
package oms.mmc.gmad.video

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import oms.mmc.gmad.event.FireBaseEventUpload

/**
 * 激励视频广告加载的基类
 * 主要抽离了各种视频加载的统一操作
 * */
abstract class BaseGoogleVideoLifeCallback<T>(private var activity: Activity,
    private val adUnitIds: Array<out String>) {

    /** 是否正在加载的标志 */
    private var loading = false
    /** 视频广告的ID下标 */
    private var adUnitIndex = 0
    /** 视频广告是否已加载标记 */
    private var adLoaded = false
    /** 已加载的视频广告 */
    private var loadedAd: T? = null
    /** 如果加载失败则会尝试加载2次*/
    private var retryCount = 0
    /** 谷歌视频奖励结束回调 */
    var getRewardCallback: ((rewardItem: RewardItem) -> Unit)? = null
    /** 视频加载失败回调 */
    var loadFailCallback: ((msg: String?) -> Unit)? = null
    /**
     * Invoked only when a load fails with REQUEST_ID_MISMATCH, before loadFailCallback.
     */
    var configFailCallback: ((msg: String?) -> Unit)? = null
    var onLoadSuccessCallback: (() -> Unit)? = null
    /** 加载弹窗是否显示中的标记 */
    private var showing = false
    /** 是否等待加载中的视频标记*/
    private var pendingShow = false
    /** 视频加载对话框 */
    private var loadingDialog: LoadingDialog? = null
    /** 失败是否中断，不再尝试加载 */
    private var aborted = false
    /** 是否开启调试提示 */
    var debug = false
    private var adType = "RewardedAd"
    /** 是否需要视频加载完成就显示*/
    var isAutoShow=true
    /** 点击请求展示后是否需要显示loading弹窗 */
    var isShowLoading = true

    /**
     * 创建并加载激励视频广告
     * */
    private fun createAndLoadRewardedAd() {
        // A request already in flight is not duplicated, and either result handler clears loading
        // again.
        if (loading) {
            return
        }
        loading = true

        // 获取广告id
        val adUnitId = nextAdUnitId()


        makeLog("Start to load ad unit id($adUnitId).")
        requestAd(activity, adUnitId, AdRequest.Builder(adUnitId).build(), ::handleAdLoaded, ::handleLoadAdError)
    }

    /** 获取视频广告ID */
    private fun nextAdUnitId(): String {
        if (adUnitIds.isEmpty()) {
            throw IllegalArgumentException("Ad unit id is not null")
        }

        // Ids are used round-robin: with two ids, successive calls return index 0, then 1, then
        // wrap to 0, so each retry tries the next unit.
        if (adUnitIndex >= adUnitIds.size) {
            adUnitIndex = 0
        }
        return adUnitIds[adUnitIndex++]
    }

    /** 展示已加载完成的视频广告 */
    private fun showLoadedAd(ad: T) {
        pendingShow = false

        dismissLoadingDialog()

        adShow(ad, activity) {
            getRewardCallback?.invoke(it)
            makeLog("User earned the reward.")
        }
    }

    /**
     * 调试模式下弹Toast
     * */
    private fun showToast(s: String) {
        if (debug) {
            Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns every flag to its idle state, including aborted and retryCount, so that a fresh load
     * can start, while loadedAd is kept.
     */
    private fun resetState() {
        loading = false
        showing = false
        pendingShow = false
        adLoaded = false
        aborted = false
        retryCount = 0

        dismissLoadingDialog()
    }

    private fun retryLoad() {
        // retryCount values 0 and 1 still allow a new request, so one load makes at most three
        // attempts in total before it aborts with a failure callback.
        if (retryCount >= 2) {
            dismissLoadingDialog()
            aborted = true
            loadFailCallback?.invoke("加载广告失败")
            return
        }
        retryCount++

        makeLog("Retry load ad, retry count = $retryCount.")
        createAndLoadRewardedAd()
    }

    protected fun getActivity(): Activity {
        return activity
    }

    fun bindActivity(activity: Activity) {
        this.activity =activity
    }

    /**
     * 关闭loading弹窗
     * */
    fun dismissLoadingDialog() {
        // showing is cleared before dismiss, so that if the dialog's close callback runs, it does
        // not mark the load aborted.
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            showing = false
            loadingDialog?.dismiss()
        }
    }

    /**
     * 处理视频广告加载成功
     * */
    protected open fun handleAdLoaded(ad: T) {
        // A result that arrives after the load was aborted, for example because the loading dialog
        // was closed during the wait, is dropped and all state is reset.
        if (aborted) {
            resetState()
            return
        }

        makeLog("Ad loaded.")

        loading = false
        adLoaded = true
        setAdFullScreenContentCallback(ad, object : AdEventCallback {
            override fun onAdDismissedFullScreenContent() {
                makeLog("Ad was dismissed.")
                resetState()
                dismissLoadingDialog()
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                makeLog("Ad failed to show.")
                loadFailCallback?.invoke(fullScreenContentError.message?:"加载广告失败")
            }

            override fun onAdImpression() {
                makeLog("Ad Impression.")
            }

            override fun onAdShowedFullScreenContent() {
                makeLog("Ad was showed.")
                // Clearing the reference keeps showAd and showRewardAd from showing the same ad a
                // second time.
                loadedAd = null
            }
        })

        loadedAd = ad

        onLoadSuccessCallback?.invoke()

        // The ad is shown right away only if a show was requested while it loaded, and otherwise
        // it waits in loadedAd for showAd or showRewardAd.
        if (pendingShow && isAutoShow) {
            showLoadedAd(ad)
        }
    }

    protected open fun handleLoadAdError(e: LoadAdError?) {
        if (aborted) {
            resetState()
            return
        }

        loading = false
        adLoaded = false

        // These two error codes are treated as permanent and end the load without retrying, while
        // any other error, including a null one, goes to retryLoad.
        if (e?.code == LoadAdError.ErrorCode.INVALID_AD_RESPONSE) {
            makeLog("An invalid response was received from the ad server.")
            aborted = true
            showToast("从广告服务器收到无效的响应，请检查后再试。")
            loadFailCallback?.invoke(e.message)
            dismissLoadingDialog()
            return
        }

        if (e?.code == LoadAdError.ErrorCode.REQUEST_ID_MISMATCH){
            makeLog("Please check your ad unit id again.")
            aborted = true
            showToast("无效广告ID，请检查后再试")
            configFailCallback?.invoke("无效广告ID，请检查后再试")
            loadFailCallback?.invoke(e.message)
            dismissLoadingDialog()
            return
        }

        e?.message?.let { makeLog(it) }
        retryLoad()
    }

    /**
     * 启动加载视频
     * */
    fun loadRewardAd() {
        // Called during a load, it only marks that the ad should be shown when it is ready.
        if (loading) {
            pendingShow = true
            makeLog("The rewarded ad wasn't ready yet.")
            return
        }

        resetState()

        createAndLoadRewardedAd()
    }

    fun makeLog(msg: String) {
    }

    protected abstract fun requestAd(context: Context,
                                     adUnitId: String,
                                     adRequest: AdRequest,
                                     onAdLoaded: (T) -> Unit,
                                     onAdFailedToLoad: (LoadAdError) -> Unit)
    protected abstract fun setAdFullScreenContentCallback(ad: T, callback: AdEventCallback)
    protected abstract fun adShow(ad: T, activity: Activity, listener: OnUserEarnedRewardListener)

    protected fun setAdType(type: String) {
        adType = type
    }

    fun showAd() {
        // Ignored while the loading dialog is marked as showing.
        if(showing){
            return
        }
        loadedAd?.let {
            showLoadedAd(it)
        }
    }

    fun showLoadingDialog(){
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        dismissLoadingDialog()

        // If the dialog's close callback runs while showing is still true, the pending load is
        // marked aborted, so the handlers discard its result.
        loadingDialog = LoadingDialog.createLoading(activity){
            if (showing) {
                aborted = true
            }
            showing = false
        }
        if (loadingDialog?.isShowing == false) {
            showing = true
            loadingDialog?.show()
        }
    }

    /**
     * 显示视频广告
     *(即加载前显示弹窗，加载完再显示)
     * */
    fun showRewardAd(){
        if(showing){
            return
        }

        // The request event is uploaded on every call that gets past the showing check, whether or
        // not an ad is ready.
        FireBaseEventUpload.uploadEvent(activity,"videoAd_request_show")
        val ad = loadedAd
        if (ad != null) {
            showLoadedAd(ad)
        } else {
            loadRewardAd()
            // This is set after loadRewardAd because that call's resetState clears pendingShow
            // when no load was running.
            pendingShow = true
            if(isShowLoading) showLoadingDialog()
        }
    }

    companion object
}
