/*
 * Drives a meditation screen: fade and floating animations on views, play/pause/stop commands sent
 * to a music service, an ad block loaded into LiveData, a one-second countdown, and two requests
 * that read meditation stats and report a finished session. The countdown keeps its remaining
 * seconds and its scheduled task in fields, so startCountTime and stopCountTime work on the same
 * state, and a start without reset continues where the last one stopped. Results reach the screen
 * only through the MutableLiveData fields. The activity field must be set before doMusic, or that
 * call does nothing.
 */
package com.velviria.almanac.torranix.vm

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.MutableLiveData
import app.json.JsonStreamCallback
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.util.ThreadHelper
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.torranix.bean.ZuoChanData
import com.velviria.almanac.torranix.util.MusicService
import com.lzy.okgo.OkGo
import login.config.LoginManager
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.util.LogUtil
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ChanXiuViewModel : LoadingViewModel() {
    var activity: Activity? = null
    /**
     * Handle of the running countdown task; each startCountTime cancels it before storing a new
     * one.
     */
    private var mScheduleAtFixedRate: ScheduledFuture<*>? = null
    /**
     * Remaining seconds, kept after stopCountTime so a later start with isReset false resumes from
     * it.
     */
    private var mCurrentSeconds: Long = 0
    val pageBottomData = MutableLiveData<AdBlockModel>()
    fun doAlphaAnimator(
        animatorView: View,
        visible: Boolean,
        listener: OnFinishListener? = null
    ) {
        // With visible true the alpha runs 1 to 0 and the listener ends with the view GONE; with
        // visible false it runs 0 to 1 and the view ends VISIBLE.
        val objectAnimator = ObjectAnimator.ofFloat(
            animatorView, "Alpha", if (visible) 1f else 0f, if (!visible) 1f else 0f
        )
        objectAnimator.duration = 500
        // Starting another ObjectAnimator on the same view and property cancels this one, which
        // reaches onAnimationCancel below.
        objectAnimator.setAutoCancel(true)
        objectAnimator.addListener(
            AlphaAnimatorListener(
                animatorView,
                visible,
                listener
            )
        )
        objectAnimator.start()
    }

    @SuppressLint("WrongConstant")
    fun doMonkAnimator(animatorView: View) {
        // Bobs the view 25 px up, back, 25 px down and back, one full cycle every 5 seconds.
        val objectAnimator = ObjectAnimator.ofFloat(
            animatorView, "TranslationY", 0f, -25f, 0f, 25f, 0f
        )
        objectAnimator.duration = 5000
        objectAnimator.repeatMode = ValueAnimator.INFINITE
        // Repeats until cancelled; nothing in this class stops it, but a new TranslationY animator
        // on the same view cancels it through auto-cancel.
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.setAutoCancel(true)
        objectAnimator.start()
    }

    /**
     * Makes the view VISIBLE at start so a fade-in is seen, and resets alpha to 1 at the end so a
     * later visibility change shows it fully opaque.
     */
    private class AlphaAnimatorListener(
        private val view: View,
        private val hideOnEnd: Boolean,
        private val finishListener: OnFinishListener?
    ) :
        Animator.AnimatorListener {
        private var cancelled = false

        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            view.alpha = 1F
            if (hideOnEnd) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
            // Android calls onAnimationEnd after onAnimationCancel too, so this flag keeps
            // onFinish from running twice on a cancelled fade.
            if (!cancelled) {
                finishListener?.onFinish()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
            finishListener?.onFinish()
        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    interface OnFinishListener {
        fun onFinish()
    }

    fun doMusic(playType: Int, musicRes: Int) {
        activity?.apply {
            val intent = Intent(this, MusicService::class.java)
            intent.putExtra("key_music_is_loop", false)
            when (playType) {
                1 -> {
                    intent.putExtra("key_play_music_state", MusicService.STATE_MUSIC_PLAY)
                    val url = "android.resource://" + this.packageName + "/" + musicRes
                    intent.putExtra("key_play_music_url", url)
                }
                0 -> {
                    intent.putExtra("key_play_music_state", MusicService.STATE_MUSIC_PAUSE)
                }
                else -> {
                    intent.putExtra("key_play_music_state", MusicService.STATE_MUSIC_STOP)
                }
            }
            // startService can throw, for example when the app may not start services from the
            // background; the error is only printed and logged, so the command is silently lost.
            try {
                this.startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                if (e.localizedMessage != null) {
                    LogUtil.e("日志", e.localizedMessage)
                }
            }
        }
    }

    fun loadPageData() {
        ApiClient.getPageData("452") { adDataModel: AdDataModel? ->
            adDataModel?.let {
                var model = pageBottomData.value
                // Keeps the last block flagged setion_zhaocai; if none matches, the previous value
                // is set again. A null response leaves the LiveData unchanged.
                for (info in adDataModel.data) {
                    if (info.flag == "setion_zhaocai") {
                        model = info
                    }
                }
                pageBottomData.value = model
            }
        }
    }

    /**
     * isReset true loads seconds; otherwise counting continues from the stored value. Ticks start
     * after one second. With seconds 3, onCount gets 2, 1, 0 on the UI thread, and the fourth tick
     * drops to -1, clamps to 0 and cancels without a callback.
     */
    fun startCountTime(
        activity: Activity,
        isReset: Boolean,
        seconds: Long,
        onCount: (Long) -> Unit
    ) {
        if (isReset) {
            mCurrentSeconds = seconds
        }
        // A counter already at zero reports at once; the task is still scheduled and cancels
        // itself on its first tick.
        if (mCurrentSeconds <= 0) {
            onCount.invoke(mCurrentSeconds)
        }
        // Cancelled first so two tasks never decrement the same counter.
        mScheduleAtFixedRate?.cancel(true)
        mScheduleAtFixedRate =
            ThreadHelper.getInstance().scheduledThreadPool.scheduleAtFixedRate({
                mCurrentSeconds--
                if (mCurrentSeconds < 0) {
                    mCurrentSeconds = 0
                    mScheduleAtFixedRate?.cancel(true)
                } else {
                    ThreadHelper.runOnUiThread(activity) {
                        onCount.invoke(mCurrentSeconds)
                    }
                }
            }, 1, 1, TimeUnit.SECONDS)

    }

    /**
     * Leaves mCurrentSeconds as it is, so the count can be resumed.
     */
    fun stopCountTime() {
        mScheduleAtFixedRate?.cancel(true)
    }

    /*====================================获取打坐数据===========================================*/
    val zuoChanData = MutableLiveData<ZuoChanData>()
    /**
     * True when a finished session is accepted or the user is logged out, false when the request
     * fails.
     */
    val isFinishZuoChan = MutableLiveData<Boolean>()
    /**
     * Logged-out users get no request and zuoChanData is not changed. Logged in, a GET to
     * /mission/stat with user_id and headers from genDefaultHeads fills zuoChanData with the
     * body's data; errors go to pullErrorConsumer.
     */
    fun requestZuoChanData() {
        if (LoginManager.getMsgHandler().isLogin) {
            doUILaunch {
                doIOResult {
                    val userId = LoginManager.getMsgHandler().userId
                    val heads = PayHttpApi.genDefaultHeads(
                        ApiClient.getFxzHost(),
                        HttpMethod.GET.toString(), "/mission/stat"
                    )
                    val params = HttpParams()
                    params.put("user_id", userId)
                    val request = OkGo.get<BaseBean<ZuoChanData>>(
                        ApiClient.getApi(ApiClient.getFxzHost()) + "/mission/stat"
                    )
                    // Executes the request synchronously and resumes with its body or its error
                    suspendCancellableCoroutine<BaseBean<ZuoChanData>> { continuation ->
                        val type = object : TypeToken<BaseBean<ZuoChanData>>() {}.type
                        request.params(params)
                        if (heads != null) {
                            request.headers(heads)
                        }
                        request.converter(JsonStreamCallback(type))
                        // execute blocks until the server answers; no cancellation handler is set,
                        // so cancelling the coroutine does not stop the call.
                        val response = request.adapt().execute()
                        if (response != null && response.isSuccessful) {
                            continuation.resume(response.body())
                        } else {
                            // A missing response or one without an exception resumes with
                            // UnknownError, so onCheckError still receives a throwable.
                            continuation.resumeWithException(response?.exception ?: UnknownError())
                        }
                    }
                }.onCheckSuccess {
                    zuoChanData.value = it.data
                }?.onCheckError(pullErrorConsumer())
            }
        }
    }

    /**
     * Sends minute as the time parameter in a POST to /mission/complete.
     */
    fun requestZuoChanFinish(minute:String){
        // When the user is not logged in, no request is made: the session counts as finished at
        // once, and the screen counts it locally.
        if (!LoginManager.getMsgHandler().isLogin) {
            isFinishZuoChan.value = true
        } else {
            doUILaunch {
                doIOResult {
                    val userId = LoginManager.getMsgHandler().userId
                    val heads = PayHttpApi.genDefaultHeads(
                        ApiClient.getFxzHost(),
                        HttpMethod.POST.toString(), "/mission/complete"
                    )
                    val params = HttpParams()
                    params.put("user_id", userId)
                    params.put("time", minute)
                    val request = OkGo.post<BaseBean<ZuoChanData>>(
                        ApiClient.getApi(ApiClient.getFxzHost()) + "/mission/complete"
                    )
                    // Executes the request synchronously and resumes with its body or its error
                    suspendCancellableCoroutine<BaseBean<ZuoChanData>> { continuation ->
                        val type = object : TypeToken<BaseBean<ZuoChanData>>() {}.type
                        request.params(params)
                        if (heads != null) {
                            request.headers(heads)
                        }
                        request.converter(JsonStreamCallback(type))
                        val response = request.adapt().execute()
                        if (response != null && response.isSuccessful) {
                            continuation.resume(response.body())
                        } else {
                            continuation.resumeWithException(response?.exception ?: UnknownError())
                        }
                    }
                }.onCheckSuccess {
                    // The body's own httpCheck result decides the flag, so a successful HTTP call
                    // can still set false.
                    isFinishZuoChan.value = it.httpCheck()
                }?.onCheckError {
                    // Set before the error is handed on, so observers see the failure even if the
                    // consumer only shows a message.
                    isFinishZuoChan.value = false
                    pullErrorConsumer().accept(it)
                }
            }
        }
    }
}
