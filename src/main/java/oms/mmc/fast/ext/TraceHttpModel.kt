package oms.mmc.fast.ext

import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import app.net.convert.ResponseConverter
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import app.http.ErrorInfoParser
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.model.Response

suspend fun traceHttpModel(
    url: String,
    params: HttpParams?,
    header: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: ResponseConverter<Any>?
): Response<Any?> {
    val traceResponse = OkGo.trace<Any>(url)
    return suspendCancellableCoroutine { continuation ->
        params?.let { traceResponse.params(it) }
        header?.let { traceResponse.headers(it) }
        // Cache settings are applied only when isUseCache is true; otherwise cacheKey and
        // cacheTime are ignored.
        if (isUseCache) {
            traceResponse.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.let { traceResponse.cacheKey(it) }
            cacheTime?.let { traceResponse.cacheTime(it) }
                ?: traceResponse.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        traceResponse.converter(converter)
        try {
            val response = traceResponse.adapt().execute()
            val currentResponse = if (response.isSuccessful) {
                Response<Any?>(response.body(), null)
            } else {
                Response<Any?>(null, response.exception)
            }
            val errorInfo: ErrorInfoParser.ErrorInfo = ErrorInfoParser.getErrorInfo(response)
            if (response.isSuccessful) {
                //请求成功
                currentResponse.core = if (errorInfo.code != -1) errorInfo.code else 200
                currentResponse.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
            }else{
                //请求失败
                currentResponse.core = errorInfo.code
                currentResponse.msg = errorInfo.msg
            }
            // Only an active continuation is resumed, so if the coroutine is cancelled during the
            // blocking call, no result is delivered.
            if (continuation.isActive) {
                continuation.resume(currentResponse)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            if (continuation.isActive) {
                continuation.resume(Response(null, e))
            }
        }
    }
}
