/*
 * Fetches solar-term details for a map id and publishes the term through termsDetails, driving the
 * inherited loading state around the request. The HTTP call runs inside doIOResult, and
 * checkResult then checks the returned envelope, where a missing term counts as a data error.
 */
package com.velviria.almanac.main.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.main.data.JieQiBean
import com.velviria.almanac.main.data.JieQiDetailsData
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class JieQiViewModel : LoadingViewModel() {

    val termsDetails = MutableLiveData<JieQiBean>()

    /**
     * A null or blank id returns at once, without entering the loading state.
     */
    fun loadTermsDetails(mapId: String?) {
        if (mapId.isNullOrBlank()) return
        doUILaunch {
            loading()
            val response = doIOResult {
                val url = "/fees/lhl/solar/term"
                // genDefaultHeads receives the same host, method and path as the OkGo.get call
                // below, so they must be changed together.
                val header = PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), url)
                val params = HttpParams()
                params.put("map_id", mapId)
                header.put(ApiClient.commonHeader)
                val request = OkGo.get<BaseBean<JieQiDetailsData>>(ApiClient.getApi(ApiClient.fxzHost) + url)
                // Executes the request synchronously and hands its body or error to the coroutine
                suspendCancellableCoroutine<BaseBean<JieQiDetailsData>> { continuation ->
                    val type = object : TypeToken<BaseBean<JieQiDetailsData>>() {}.type
                    request.params(params)
                    request.headers(header)
                    request.converter(JsonStreamCallback<BaseBean<JieQiDetailsData>>(type))
                    val result = request.adapt().execute()
                    // A null response or a failed status resumes with the response's exception, or
                    // UnknownError when it has none, so the failure is thrown out of the
                    // coroutine.
                    if (result != null && result.isSuccessful) {
                        continuation.resume(result.body())
                    } else {
                        continuation.resumeWithException(result?.exception ?: UnknownError())
                    }
                }
            }
            response.checkResult(dataConsumer { data: JieQiDetailsData ->
                val t = data.term;
                // A successful envelope without a term is raised as DataCheckException code 1006
                // and is not published.
                if (t == null) {
                    throw DataCheckException(code = 1006)
                } else {
                    // LiveData.value may only be assigned on the main thread, so this consumer
                    // must run there.
                    termsDetails.value = t
                    loadingSuccess()
                }
            }, pullErrorConsumer())
        }
    }
}
