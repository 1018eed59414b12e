/*
 * Full-screen ad container for interstitial and splash use. It builds wrappers for type codes 0
 * (Google), 1 (Facebook) and 3 (MAX), skipping empty unit ids. The shared isFullScreenShowingAd
 * flag turns true on onAdShow and false on finish, close, destroy or a not-ready failure. For a
 * splash view, onAdShow starts a 4000 ms timer. When the timer fires, the current Activity is
 * finished, and 500 ms later listeners get onSplashAdFinished and the view is destroyed. A click
 * cancels the timer, and a close before it fires notifies listeners at once.
 */
package oms.mmc.gmad.ad.view.fullscreen

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import oms.mmc.gmad.ActivityRecordManager
import oms.mmc.gmad.ad.view.base.BaseAdInfo
import oms.mmc.gmad.ad.view.base.BaseAdView

/**
 * Do what :全屏广告（包括全屏广告和开屏广告）
 */
class FullScreenAdView : BaseAdView {
    companion object {
        private const val ERROR_CODE_AD_NOT_SET = -2
        private const val ERROR_MSG_AD_NOT_SET = "ad is not init yet"
        private const val ERROR_CODE_AD_STILL_LOADING = -1
        private const val ERROR_MSG_AD_STILL_LOADING = "ad is still loading, please wait"

        /**
         * 全屏广告是否正在展示
         */
        var isFullScreenShowingAd = false

        /**
         * Companion fields are shared by every instance; this one is only reset here, in destroy.
         */
        var isSplashAd = false
    }

    private val mHandler = Handler(Looper.getMainLooper())
    private var mSplashAdHoldTime = 4000L
    /**
     * Set once the dismiss timer has fired, so that onClickClose does not report the splash as
     * finished a second time.
     */
    private var isDismissRunnableExecuted = false

    private val mDismissRunnable = Runnable {
        splashFinishHandle()
        isDismissRunnableExecuted = true
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null, 0)

    override fun setupRequestAdList() {
        mRequestAdList = ArrayList()
        for (type in getRequestList()) {
            when (type) {
                0 -> {
                    if (!mGoogleCodeId.isNullOrEmpty()) {
                        mRequestAdList?.add(
                            GoogleFullScreenAd(
                                context as Activity,
                                mGoogleCodeId!!
                            )
                        )
                    }
                }
                1 -> {
                    if (!mFacebookCodeId.isNullOrEmpty()) {
                        mRequestAdList?.add(
                            FacebookFullScreenAd(
                                context,
                                mFacebookCodeId!!,
                            )
                        )
                    }
                }
                3 -> {
                    if (!mMaxCodeId.isNullOrEmpty()) {
                        mRequestAdList?.add(
                            MaxFullScreenAd(
                                context as Activity,
                                mMaxCodeId!!,
                            )
                        )
                    }
                }
            }
        }
        logD("requestList==" + mRequestAdList?.toTypedArray()?.contentToString())
    }

    private fun splashFinishHandle() {
        val activity: Activity? = ActivityRecordManager.getInstance().currentActivity
        activity?.finish()
        // Listeners hear onSplashAdFinished 500 ms after finish() is called, and then the view
        // tears itself down.
        mHandler.postDelayed({
            for (listener in mAdViewListener) {
                listener.onSplashAdFinished()
            }
            destroy()
        }, 500)
    }

    override fun destroy() {
        super.destroy()
        // Cancels a pending splash timer so it cannot finish an Activity after teardown.
        mHandler.removeCallbacks(mDismissRunnable)
        isFullScreenShowingAd = false
        isSplashAd = false
    }

    override fun onAdClick(adInfo: BaseAdInfo) {
        super.onAdClick(adInfo)
        if (isSplashAdView) {
            // After a click the splash stays up, and no timed dismissal follows.
            mHandler.removeCallbacks(mDismissRunnable)
        }
    }

    override fun onAdFinish(adInfo: BaseAdInfo, isNormal: Boolean) {
        super.onAdFinish(adInfo, isNormal)
        isFullScreenShowingAd = false
    }

    override fun onClickClose(adInfo: BaseAdInfo) {
        super.onClickClose(adInfo)
        isFullScreenShowingAd = false
        // Only a close before the timer fired notifies here. Once the timer has run,
        // splashFinishHandle has already posted that notification.
        if (isSplashAdView && !isDismissRunnableExecuted) {
            for (listener in mAdViewListener) {
                listener.onSplashAdFinished()
            }
            mHandler.removeCallbacks(mDismissRunnable)
        }
    }

    override fun onAdLoadFailed(adInfo: BaseAdInfo, adType: Int, errorCode: Int, errMsg: String) {
        // Both the code and the message must match one of the two not-ready pairs, such as -1 with
        // the still-loading text.
        if (errorCode == ERROR_CODE_AD_NOT_SET && errMsg == ERROR_MSG_AD_NOT_SET
            ||
            errorCode == ERROR_CODE_AD_STILL_LOADING && errMsg == ERROR_MSG_AD_STILL_LOADING
        ) {
            isFullScreenShowingAd = false
            for (listener in mAdViewListener) {
                listener.onFullScreenAdViewStillLoading()
            }
        }
    }

    override fun onAdShow(adInfo: BaseAdInfo) {
        super.onAdShow(adInfo)
        isFullScreenShowingAd = true
        if (isSplashAdView) {
            mHandler.postDelayed(mDismissRunnable, mSplashAdHoldTime)

        }
    }

}
