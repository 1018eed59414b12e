/*
 * Runs a PUT through OkGo and returns the decoded body or the error inside a Response; it never
 * throws. Params, headers, an optional two-hour cache and a converter chosen from T are set before
 * the call. The call then executes synchronously inside suspendCancellableCoroutine.
 */
package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import app.net.convert.GsonResponseConverter
import com.lzy.okgo.OkGo
import com.lzy.okgo.utils.HttpUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.model.Response
import java.util.concurrent.TimeUnit

/*
发起 PUT 请求，结果与异常一并包装在 Response 中返回
 */
suspend inline fun <reified T> putHttpNewModelRequest(url: String,
                                       params: HttpParams?,
                                       headers: HttpHeaders?,
                                       isUseCache: Boolean): Response<T> = suspendCancellableCoroutine { continuation ->
    val getRequest = OkGo.put<T>(url)
    // Since the function is inline with reified T, this captures the call site's full type, e.g.
    // List<Foo>.
    val type = object : TypeToken<T>() {}.type

    if (params != null) {
        getRequest.params(params)
    }

    if (headers != null) {
        getRequest.headers(headers)
    }

    if (isUseCache)
    {
        getRequest.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        // Cached under the URL with its query params; 2 hours is 7,200,000 ms.
        getRequest.cacheKey(if (params != null) HttpUtils.createUrlFromParams(url, params.urlParamsMap) else url)
        getRequest.cacheTime(TimeUnit.HOURS.toMillis(2))
    }


    // The exact text appears only when T is String; parameterized types such as List<Foo> print
    // differently and go to Gson.
    if (type.toString().equals("class java.lang.String")) {
        getRequest.converter(PutHttpNewModelStringConverter(type) as GsonResponseConverter<T>)
    } else {
        getRequest.converter(GsonResponseConverter<T>(type))
    }

    // Thrown exceptions are logged and turned into Response(null, it); OkGo-reported failures come
    // back through exec.exception.
    runCatching {
        val exec = getRequest.adapt().execute()
        continuation.resumeWith(Result.success(Response(exec.body(), exec.exception)))
    }.onFailure {
        it.printStackTrace()
        continuation.resumeWith(Result.success(Response(data = null, throwable = it)))
    }
}
