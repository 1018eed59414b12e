/*
 * Loads one dream entry and decides whether its full text is shown. loadData fetches the entry
 * over HTTP and publishes it to dreamData. isUnLock and maxLines are shared LiveData. The reward
 * callback in showVideo, AdCloseListener and unlockData each set them to the same unlocked state.
 * isUnLock starts true only when VideoAdPolicy reports that no video ad is needed.
 */
package com.velviria.almanac.feature.dream.vm

import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.util.VideoAdPolicy
import com.velviria.almanac.bean.dream.Dream
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.mvvm.LoadingViewModel
import app.json.JsonStreamCallback
import com.lzy.okgo.OkGo
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.gmad.ad.view.fullscreen.FullScreenAdView
import oms.mmc.gmad.video.GoogleInterstitialVideoLifeCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DreamDetailsViewModel : LoadingViewModel() {
    val isUnLock = MutableLiveData(!VideoAdPolicy.isNeedVideoAd())
    val maxLines = MutableLiveData(Int.MAX_VALUE)
    val dreamData = MutableLiveData<Dream>()

    /**
     * When unlocked, no line limit applies. When locked, a TextView with 5 lines gets 3, and one
     * with 2 lines gets 0.
     */
    fun getLockLines(tv: TextView) = if (isUnLock.value == true) Int.MAX_VALUE else if (tv.lineCount <= 3) 0 else 3

    fun loadData(id: String?) = doUILaunch {
        val result = doIOResult {
            val params = HttpParams()
            params.put("encryption", "no")
            params.put("id", id ?: "")
            val request = OkGo.get<BaseBean<Dream>>(ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/tool/jiemeng/info")
            // Runs the request synchronously and hands its body or error to the coroutine
            suspendCancellableCoroutine<BaseBean<Dream>> { continuation ->
                val type = object : TypeToken<BaseBean<Dream>>() {}.type
                request.params(params)
                request.converter(JsonStreamCallback<BaseBean<Dream>>(type))
                // execute() blocks the calling thread until the response or an error arrives.
                val response = request.adapt().execute()
                if (response != null && response.isSuccessful) {
                    continuation.resume(response.body())
                } else {
                    // A null response, or a failed one without an exception, resumes with
                    // UnknownError.
                    continuation.resumeWithException(response?.exception ?: UnknownError())
                }
            }
        }
        result.checkResult(dataConsumer {
            // Turns &nbsp; entities into plain spaces before display.
            it.description = it.description?.replace("&nbsp;", " ")
            dreamData.value = it
            loadingSuccess()
        }, pullErrorConsumer())
    }

    //激励广告
    private var mRewardInterstitialVideoCallback: GoogleInterstitialVideoLifeCallback? = null
    fun showVideo(context: ComponentActivity,) {
        // Each call creates a new callback and replaces any one already held.
        mRewardInterstitialVideoCallback = GoogleInterstitialVideoLifeCallback(context, "YOUR_INTERSTITIAL_AD_UNIT_ID")
        val callback = mRewardInterstitialVideoCallback
        // Drops the held callback once its Activity is destroyed.
        context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && mRewardInterstitialVideoCallback === callback) mRewardInterstitialVideoCallback = null
        })
        mRewardInterstitialVideoCallback?.debug = true
        mRewardInterstitialVideoCallback?.apply {
            getRewardCallback = {
                //激励成功
                isUnLock.value = true
                maxLines.value = Int.MAX_VALUE
            }
            //没有加载成功
            loadFailCallback = {
                val adView = FullScreenAdView(context)
                adView.setUpSettings("YOUR_FULLSCREEN_AD_UNIT_ID")
                adView.start()
                adView.addOnAdViewListener(AdCloseListener(this@DreamDetailsViewModel))
            }
            bindActivity(context)
            showRewardAd()
        }
    }

    /**
     * Unlocks with no ad, setting the same two values as the reward and ad-close paths.
     */
    fun unlockData() {
        isUnLock.value = true
        maxLines.value = Int.MAX_VALUE
    }
}
