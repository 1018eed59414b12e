/*
 * Fetches widget data over the network and publishes it through two LiveData fields. Both loaders
 * launch on the UI scope, run the call inside doIOResult, send the data to dataConsumer on success
 * and send failures to pullErrorConsumer. loadWidgetConfig relies on ApiClient. loadWidgetDetail
 * builds an OkGo GET request by hand and parses it with a Gson type token.
 */
package com.velviria.almanac.mvvm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.base.ext.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import com.lzy.okgo.OkGo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

open class BaseWidgetViewModel : LoadingViewModel() {

    val widgetDetail = MutableLiveData<WidgetItemBean>()
    val widgetConfig = MutableLiveData<WidgetConfig>()

    fun loadWidgetConfig(sign: String) {
        doUILaunch {
            doIOResult {
                ApiClient.getWidgetConfig(sign)
            }.onCheckSuccess(dataConsumer {
                // The sign is stored next to the returned data, so observers can tell which sign
                // this config belongs to.
                widgetConfig.value = WidgetConfig(sign, it)
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    fun loadWidgetDetail(sign: String?) {
        // A null or blank sign returns before loading() runs, so no request is made and the
        // loading state is left unchanged.
        if (sign.isNullOrBlank()) {
            return
        }
        loading()
        doUILaunch {
            doIOResult {
                // The headers are built for the same host, method and path as the URL below. They
                // may be null, so they are only attached when present.
                val headers: HttpHeaders? = PayHttpApi.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/app_component/widget/one"
                )
                val params = HttpParams()
                params.put("sign", sign)
                val url = "${ApiClient.getApi(ApiClient.getFxzHost())}/app_component/widget/one"
                val request: Request<BaseBean<WidgetItemBean>, *> = OkGo.get(url)
                // Runs the request synchronously and hands its result to the suspended caller
                suspendCancellableCoroutine<BaseBean<WidgetItemBean>> { continuation ->
                    val type = object : TypeToken<BaseBean<WidgetItemBean>>() {}.type
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter<BaseBean<WidgetItemBean>>(type))
                    // execute() blocks until the response arrives, so the continuation is resumed
                    // before this lambda returns.
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A null or failed response resumes with its own exception, or with
                        // UnknownError when it has none.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }.onCheckSuccess(dataConsumer {
                widgetDetail.value = it
            })?.onCheckError(pullErrorConsumer())
        }
    }

}
