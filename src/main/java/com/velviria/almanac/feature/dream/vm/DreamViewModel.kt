/*
 * Loads the dream main-page data. loadData builds optional default headers and parameters that
 * include the current language, then issues a cached GET request. The parsed DreamMainData goes
 * through checkResult. Its data consumer publishes the data to dreamData and calls loadingSuccess,
 * and failures go to pullErrorConsumer. Unlike the search request, this one adds headers and cache
 * settings before executing.
 */
package com.velviria.almanac.feature.dream.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.bean.dream.DreamMainData
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.mvvm.LoadingViewModel
import app.analytics2.UrlConfig
import app.json.JsonStreamCallback
import com.lzy.okgo.OkGo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DreamViewModel : LoadingViewModel() {

    val dreamData = MutableLiveData<DreamMainData>()

    fun loadData() {
        doUILaunch {
            doIOResult {
                // Headers are generated from the app host, the GET method name and
                // UrlConfig.URL_DREAM. If the result is null, the request is sent without custom
                // headers.
                val headers: HttpHeaders? = PayHttpApi.genDefaultHeads(UrlConfig.getAppHost(), HttpMethod.GET.toString(), UrlConfig.URL_DREAM)
                val httpParams = HttpParams()
                httpParams.put("encryption", "no")
                httpParams.put("mmc_lang", SuperNetManager.getLanguage())
                val url: String = ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/tool/jiemeng/title"
                val r = OkGo.get<BaseBean<DreamMainData>>(url)
                suspendCancellableCoroutine<BaseBean<DreamMainData>?> { continuation ->
                    val type = object : TypeToken<BaseBean<DreamMainData>>() {}.type
                    r.params(httpParams)
                    if (headers != null) r.headers(headers)
                    // The response is cached under OkGo's VALID_FOR_TODAY mode, together with the
                    // cacheTime value set on the next line.
                    r.cacheMode(CacheMode.VALID_FOR_TODAY)
                    r.cacheTime(2L)
                    r.converter(JsonStreamCallback<BaseBean<DreamMainData>>(type))

                    val resultJava = r.adapt().execute()
                    if (resultJava != null && resultJava.isSuccessful) {
                        // body() may be null even when the response succeeds. In that case the !!
                        // after this block throws NullPointerException inside the doIOResult block
                        // instead of passing null to the data consumer.
                        continuation.resume(resultJava.body())
                    } else {
                        continuation.resumeWithException(resultJava?.exception ?: UnknownError())
                    }
                }!!
            }.checkResult(dataConsumer {
                dreamData.value = it
                loadingSuccess()
            }, pullErrorConsumer())
        }
    }
}
