/*
 * Sends a PUT request through OkGo on the IO dispatcher and returns a Response that holds the
 * parsed body and any error, so the call itself does not throw. Options are applied before
 * conversion is chosen from T's type, so params and headers are in place when caching builds its
 * key. A String result skips Gson, and every other type is parsed by GsonResponseConverter.
 */
package com.velviria.almanac.base.util

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import app.net.convert.GsonResponseConverter
import com.lzy.okgo.OkGo
import com.lzy.okgo.utils.HttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

suspend inline fun <reified T> requestUserEdit(url: String, params: HttpParams?, header: HttpHeaders?, isUseCache: Boolean): Response<T> = withContext(Dispatchers.IO) {
    val request = OkGo.put<T>(url)

    suspendCancellableCoroutine<Response<T>> { continuation ->
        if (params != null) {
            request.params(params)
        }
        if (header != null) {
            request.headers(header)
        }
        if (isUseCache) {
            // With caching on, entries are keyed by url and params and kept for 2 hours (7,200,000 ms).
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheKey(HttpUtils.createUrlFromParams(url, request.params.urlParamsMap))
                .cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        // The type is captured at the inline call site, so each caller's T is known here at
        // runtime.
        val type = object : TypeToken<T>() {}.type
        // For T = String, toString() yields exactly "class java.lang.String", which picks the
        // raw-body converter below.
        if (type.toString() != "class java.lang.String") {
            request.converter(GsonResponseConverter<T>(type))
        } else {
            // String results are taken straight from the response body
            request.converter(object : GsonResponseConverter<T>(type) {
                override fun convertResponse(response: okhttp3.Response?): T {
                    return response!!.body()?.string() as T
                }
            })
        }
        try {
            // execute blocks the current IO thread until OkGo returns the response.
            val mData = request.adapt().execute()
            continuation.resume(Response(mData.body(), mData.exception))
        } catch (e: Throwable) {
            e.printStackTrace()
            // The body is null here, and the caught throwable becomes the Response's error.
            continuation.resume(Response<T>(null, e))
        }
    }
}
