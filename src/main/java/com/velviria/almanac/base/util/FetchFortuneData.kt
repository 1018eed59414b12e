/*
 * Sends a GET request with OkGo and wraps the converted body, or the error, in a Response. Params,
 * headers and caching are set before the converter is chosen and the call is run, so all of them
 * apply to it.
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

suspend fun fetchFortuneData(url: String, params: HttpParams? = null, headers: HttpHeaders? = null, isUseCache: Boolean) = with(
        SuperNetManager) {
    val request = OkGo.get<String>(url)
    val type = FortuneDataTypeToken().type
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
        // Cached entries expire after 2 × 3,600,000 = 7,200,000 ms.
        request.cacheTime(TimeUnit.HOURS.toMillis(2))
    }
    //处理返回类型
    if (type.toString() != "class java.lang.String") {
        request.converter(GsonResponseConverter<String>(type))
    } else {
        // FortuneDataTypeToken resolves to java.lang.String, so this converter is used rather than
        // the Gson one.
        request.converter(RequestFortuneDataStringConverter(type))
    }

    return@with try {
        val response = request.adapt().execute()
        Response(response.body(), throwable = response.exception)
    }catch (e: Throwable){
        e.printStackTrace()
        // A thrown Throwable is printed and returned with null data instead of reaching the
        // caller.
        Response<String>(data = null, throwable = e)
    }
}
