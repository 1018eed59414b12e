/*
 * Loads the detail for a drawn lot and a list of gods from the app's v3 API, and unlocks the
 * decoded content through a rewarded ad. decodeGarraTix starts two separate coroutines on the UI
 * scope: one for the god list and one for the lot detail. Each coroutine runs a blocking OkGo call
 * inside suspendCancellableCoroutine and resumes with the parsed body or the response's exception.
 * The results are published through LiveData: godsList, garratixDetails, and qianLevel, which
 * holds the lot's property split into single characters. showVideo sets isUnLock to true after a
 * reward, or after the user closes the full-screen ad shown when the reward ad fails to load.
 */
package com.velviria.almanac.feature.garratix.vm

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.util.VideoAdPolicy
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.garratix.bean.GarraTixData
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX
import com.velviria.almanac.feature.garratix.bean.GarraTixDetails
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.gmad.ad.view.base.BaseAdView
import oms.mmc.gmad.ad.view.fullscreen.FullScreenAdView
import oms.mmc.gmad.video.GoogleInterstitialVideoLifeCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GarraTixDecodeVm : LoadingViewModel() {
    /**
     * Holds the most recent ad callback. The destroy observer in showVideo clears it only if no
     * newer callback has replaced it since.
     */
    private var mRewardInterstitialVideoCallback: GoogleInterstitialVideoLifeCallback? = null
    /**
     * Starts out true when VideoAdPolicy says no video ad is needed, so the content is open
     * without calling showVideo.
     */
    val isUnLock = MutableLiveData(!VideoAdPolicy.isNeedVideoAd())
    val godsList = MutableLiveData<List<GarraTixDetailX>>()
    val garratixDetails = MutableLiveData<GarraTixDetails>()
    val qianLevel = MutableLiveData<List<String>>()
    /**
     * These four intro strings are resolved once, when the view model is built.
     */
    val garraTixVipIntro = MutableLiveData<List<String>>(
        mutableListOf(
            ToastUtils.getResString(R.string.garratix_decode_vip_intro_1),
            ToastUtils.getResString(R.string.garratix_decode_vip_intro_2),
            ToastUtils.getResString(R.string.garratix_decode_vip_intro_3),
            ToastUtils.getResString(R.string.garratix_decode_vip_intro_4),
        )
    )

    /**
     * This is only called from decodeGarraTix, so the god list is fetched again on every decode,
     * in parallel with the detail request.
     */
    private fun loadGods() {
        doUILaunch {
            doIOResult {
                val params = HttpParams()
                params.put("version", "v2")
                val url = ApiClient.appV3Api + "/garratix/list"
                val request = OkGo.get<BaseBean<GarraTixData>>(url)
                // Run the request and hand its body or error to the coroutine
                suspendCancellableCoroutine<BaseBean<GarraTixData>> { continuation ->
                    val type = object : TypeToken<BaseBean<GarraTixData>>() {}.type
                    request.params(params)
                    request.converter(JsonStreamCallback(type))
                    // execute() is OkGo's synchronous call, so it blocks the current thread until
                    // the response arrives.
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A null response or a failed status resumes with the response's
                        // exception, or with UnknownError when it has none.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }.onCheckSuccess(dataConsumer {
                godsList.value = mutableListOf<GarraTixDetailX>().apply {
                    // When isInstallOfDay(3) holds, the lists inside every xin group are flattened
                    // into one list; otherwise the lao groups are used. Null groups or null lists
                    // add nothing, so godsList can be set to an empty list.
                    if (AppManager.isInstallOfDay(3)) {
                        // 拿新神签
                        it.xin?.forEach { detail ->
                            detail.list?.let {
                                addAll(it)
                            }
                        }
                    } else {
                        // 拿老神签
                        it.lao?.forEach { detail ->
                            detail.list?.let {
                                addAll(it)
                            }
                        }
                    }
                }

            })?.onCheckError {

            }
        }
    }

    fun decodeGarraTix(number: Int, type: String?) {
        loadGods()

        // This launch is independent of the one in loadGods, so either response may arrive first.
        doUILaunch {
            doIOResult {
                val params = HttpParams()
                // For "caishen" the draw index is shifted by one, for example number 5 sends
                // draw=6. Any other type sends number unchanged.
                if (type == "caishen") {
                    params.put("draw", number + 1)
                } else {
                    params.put("draw", number)
                }
                params.put("product_id", type)
                val url = ApiClient.appV3Api + "/garratix/detail"
                val request = OkGo.get<BaseBean<GarraTixDetails>>(url)
                // Run the request and hand its body or error to the coroutine
                suspendCancellableCoroutine<BaseBean<GarraTixDetails>> { continuation ->
                    val detailType = object : TypeToken<BaseBean<GarraTixDetails>>() {}.type
                    request.params(params)
                    request.converter(JsonStreamCallback(detailType))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }.checkResult(dataConsumer {

                garratixDetails.value = it
                // The property string has its spaces removed and is then split into one-character
                // strings, for example "AB C" becomes ["A","B","C"]. A null property gives an
                // empty list.
                mutableListOf<String>().apply {
                    it.property
                        ?.replace(" ", "")
                        ?.toCharArray()
                        ?.forEach { char ->
                            add(char.toString())
                        }
                }.also {
                    qianLevel.value = it
                }

                // Loading success is signalled only from the detail request; the god list request
                // never calls it.
                loadingSuccess()
            }, pullErrorConsumer())

        }
    }

    fun showVideo(context: Activity) {
        var adCallback =
            GoogleInterstitialVideoLifeCallback(context, "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID")
        mRewardInterstitialVideoCallback = adCallback
        // Drops the held callback once its Activity is destroyed.
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && mRewardInterstitialVideoCallback === adCallback) mRewardInterstitialVideoCallback = null
        })
        adCallback.debug = true
        // Earning the reward is one of the two paths that set isUnLock to true.
        adCallback.getRewardCallback = {
            isUnLock.value = true
        }
        // If the reward ad fails to load, a full-screen ad is started instead, and closing it
        // unlocks the content through AdCloseListener.
        adCallback.loadFailCallback = {
            var fullScreenAdView = FullScreenAdView(context)
            fullScreenAdView.setUpSettings("YOUR_FULLSCREEN_AD_UNIT_ID")
            fullScreenAdView.start()
            fullScreenAdView.addOnAdViewListener(AdCloseListener(this))
        }

        // All callbacks are assigned before the ad is bound and shown, so they are already in
        // place when the ad reports events.
        adCallback.bindActivity(context)
        adCallback.showRewardAd()
    }

    /**
     * Closing the full-screen ad is enough to set isUnLock to true on the view model passed in.
     */
    class AdCloseListener(private val vm: GarraTixDecodeVm) : BaseAdView.AdViewListener() {
        override fun onCloseAd() {
            super.onCloseAd()
            vm.isUnLock.value = true
        }
    }
}
