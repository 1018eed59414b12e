/*
 * Fetches the holiday image list for the user's region and publishes it through holidayList.
 * requestHoliday runs a blocking OkGo GET inside a cancellable suspension within doIOResult, which
 * resumes with the parsed BaseBean or with an exception. The result then goes to onCheckSuccess,
 * whose consumer stores the list and calls loadingSuccess, with errors passed on to
 * pullErrorConsumer.
 */
package com.velviria.almanac.almanac.presenter

import androidx.lifecycle.MutableLiveData
import app.analytics2.UrlConfig
import app.helper.LanguageHelper
import app.json.JsonStreamCallback
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.bean.HolidayImage
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.lzy.okgo.OkGo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class HolidayViewModel : LoadingViewModel() {
    val holidayList = MutableLiveData<List<HolidayImage>>()

    fun requestHoliday() {
        doUILaunch {
            val result = doIOResult {
                // execute() blocks until the response arrives, so the continuation is resumed
                // during this same call by one of the two branches below.
                suspendCancellableCoroutine<BaseBean<List<HolidayImage>>> { continuation ->
                    val response = OkGo.get<BaseBean<List<HolidayImage>>>(
                        ApiClient.getApi(ApiClient.fxzHost) + SuperNetManager.HOLIDAY_STRATEGY
                    )
                        .params(HttpParams().apply {
                            put("region", LanguageHelper.getUploadRegion(LanguageHelper.REGION))
                        })
                        .headers(
                            SuperNetManager.addCommonParams().apply {
                                // Default headers are built from the app host, the GET method and
                                // the HOLIDAY_STRATEGY path; the URL above uses the same constant,
                                // so both must change together.
                                put(
                                    PayHttpApi.genDefaultHeads(
                                        UrlConfig.getAppHost(),
                                        HttpMethod.GET.toString(),
                                        SuperNetManager.HOLIDAY_STRATEGY
                                    )
                                )
                            }
                        )
                        .converter(JsonStreamCallback<BaseBean<List<HolidayImage>>>(object :
                            TypeToken<BaseBean<List<HolidayImage>>>() {}.type))
                        .adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A null response, or one with no exception attached, falls back to
                        // UnknownError so that the continuation is resumed on every path.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }
            // Assigning LiveData.value is only allowed on the main thread, so this consumer
            // depends on running there.
            result.onCheckSuccess(dataConsumer { list ->
                holidayList.value = list
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }
}
