/*
 * Holds the state for a compass intro screen. setCompass stores the chosen compass and reads its
 * unlock status from PayManager. It then starts two independent loads that publish to LiveData:
 * the intro text from the network and the compass image through Glide. After a purchase, onVipPay
 * refreshes the unlock flag. onChangeClick then either applies the compass or sends the user to
 * the VIP page.
 */
package com.velviria.almanac.almanac.luopan.vm

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.bean.CompassIntroData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.expansion.toJson
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.lzy.okgo.OkGo
import kotlinx.coroutines.suspendCancellableCoroutine
import almanac.router.ModuleRouter

class CompassIntroVm : LoadingViewModel() {

    val currentCompass = MutableLiveData<Compass>()

    val currentCompassBitmap = MutableLiveData<Bitmap>()

    val compassIntroData = MutableLiveData<CompassIntroData?>()

    val isUnLock = MutableLiveData<Boolean>()

    private fun loadCompassBitmap(compass: Compass) {
        currentCompass.value = compass

        doUILaunch {
            // Glide's submit().get() blocks until the image is decoded, so it runs inside
            // doIOResult rather than on the UI coroutine; only the success branch publishes a
            // bitmap.
            doIOResult {
                Glide.with(Utils.getApp())
                    .asBitmap()
                    .load(compass.img.orEmpty())
                    .submit()
                    .get()
            }.onCheckSuccess {
                currentCompassBitmap.value = it
            }
        }
    }

    fun loadCompassIntroData() {
        // The tag is captured before launching, so the request uses whichever compass was set when
        // this method was called; a null tag is passed as the name parameter.
        val tag = currentCompass.value?.tag

        doUILaunch {
            loading()

            doIOResult {
                val url = ApiClient.getLuoPanApi() + "/luopan/clear/desc"
                //设置传递参数
                val params = HttpParams()
                params.put("name", tag)
                val request = OkGo.get<BaseBean<CompassIntroData>>(url)
                // execute() is synchronous, so the continuation is resumed inside this block
                // before it returns, turning the blocking call into a suspend result.
                suspendCancellableCoroutine<BaseBean<CompassIntroData>> { continuation ->
                    //指定类型
                    val type = object : TypeToken<BaseBean<CompassIntroData>>() {}.type
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(JsonResponseConverter<BaseBean<CompassIntroData>>(type))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resumeWith(Result.success(response.body()))
                    } else {
                        // Fall back to a generic error when no response or exception is available
                        continuation.resumeWith(Result.failure(response?.exception ?: UnknownError()))
                    }
                }
            }.onCheckSuccess(dataConsumer {
                compassIntroData.value = it
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    fun onChangeClick(v : View) {
        val compass = currentCompass.value ?: return
        // A null unlock flag counts as locked.
        if (isUnLock.value == true) {
            // The compass is persisted as JSON and broadcast before the activity finishes, so
            // listeners receive the new theme while this screen closes.
            MmkvStore.saveData("COMPASS_THEME", compass.toJson())
            BroadcastManager.sendCompassChangeBroadcast(compass)
            ViewClickUtils.getActivity(v)?.finish()
        } else {
            ModuleRouter.openVipIntroPage(v.context)
        }
    }

    fun onVipPay() {
        // Only the unlock flag is refreshed; intro data and bitmap stay as they are.
        isUnLock.value = PayManager.isUnLockCompass(currentCompass.value?.tag)
    }

    fun setCompass(compass: Compass) {
        currentCompass.value = compass
        // currentCompass must be assigned before loadCompassIntroData runs, because that method
        // reads the tag from it rather than from its argument.
        isUnLock.value = PayManager.isUnLockCompass(currentCompass.value?.tag)

        loadCompassIntroData()
        loadCompassBitmap(compass)
    }

}
