/*
 * Runs an OkGo GET request and returns a Response holding the converted body or the error.
 * Optional params and headers, plus a two-hour cache when isUseCache is true, are applied first.
 * Then ZalroMexTypeToken picks the converter before the request executes.
 */
package com.velviria.almanac.base.util

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import app.net.convert.GsonResponseConverter
import com.lzy.okgo.OkGo
import com.lzy.okgo.utils.HttpUtils
import oms.mmc.fast.vm.model.Response
import java.util.concurrent.TimeUnit

suspend fun fetchZalroMex(url: String, params: HttpParams? = null, headers: HttpHeaders? = null, isUseCache: Boolean) = with(
        SuperNetManager) {
    val request = OkGo.get<Any>(url)
    val type = ZalroMexTypeToken().type
    params?.let {
        request.params(it)
    }
    headers?.let {
        request.headers(it)
    }
    if(isUseCache){
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        // The url with its query params is the cache key, so each set of params has its own entry.
        request.cacheKey(HttpUtils.createUrlFromParams(url, request.params.urlParamsMap))
        // 2 hours is 7,200,000 ms; after that the cached copy is not reused.
        request.cacheTime(TimeUnit.HOURS.toMillis(2))
    }
    //处理返回类型
    if (type.toString() != "class java.lang.String") {
        request.converter(GsonResponseConverter(type))
    } else {
        // Reached only when the token is String; ZalroMexStringConverter hands back the raw body
        // text.
        request.converter(ZalroMexStringConverter(type))
    }

    return@with try {
        val response = request.adapt().execute()
        // The body and any exception the response carries are passed on together.
        Response(response.body(), throwable = response.exception)
    }catch (e: Throwable){
        e.printStackTrace()
        Response(data = null, throwable = e)
    }
}
