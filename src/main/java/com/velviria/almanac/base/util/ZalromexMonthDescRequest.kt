/*
 * Requests monthly description data with an OkGo GET inside a suspending call and returns the body
 * or error wrapped in a Response. Params and headers are added only when non-null, isUseCache
 * enables a two-hour cache, and the type from ZalromexMonthDescTypeToken selects the Gson or
 * raw-text converter.
 */
package com.velviria.almanac.base.util

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import app.net.convert.GsonResponseConverter
import com.lzy.okgo.OkGo
import com.lzy.okgo.utils.HttpUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/**
 * 描述：请求，请直接使用该方法发起请求
 */
suspend inline fun zalromexMonthDescRequest(
    url: String,
    params: HttpParams?,
    headers: HttpHeaders?,
    isUseCache: Boolean
): oms.mmc.fast.vm.model.Response<Any?> {
    val request: Request<Any?, *>
    request = OkGo.get(url)
    return suspendCancellableCoroutine { continuation ->
        val typeToken = ZalromexMonthDescTypeToken()
        val type: Type = typeToken.type
        if (params != null) {
            request.params(params)
        }
        if (headers != null) {
            request.headers(headers)
        }
        if (isUseCache) {
            // A cached copy, when present, is served without a network call.
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            // The key is the URL together with its params, so different params get separate cache entries.
            request.cacheKey(if (params != null) HttpUtils.createUrlFromParams(url, params.urlParamsMap) else url)
            // Two hours converts to 7,200,000 ms of cache lifetime.
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        // The check compares string forms, so only a type printing as "class java.lang.String"
        // reaches ZalromexMonthDescStringConverter.
        if (type.toString() != String::class.java.toString()) {
            request.converter(GsonResponseConverter<Any?>(type))
        } else {
            request.converter(ZalromexMonthDescStringConverter(type))
        }
        try {
            // Because execute() blocks, the calling thread holds until the reply arrives, and the
            // continuation is resumed synchronously.
            val result = request.adapt().execute()
            continuation.resume(oms.mmc.fast.vm.model.Response(result.body(), result.exception))
        } catch (e: Throwable) {
            e.printStackTrace()
            continuation.resume(oms.mmc.fast.vm.model.Response(null, e))
        }
    }
}
