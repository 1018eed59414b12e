/*
 * Fetches a prop's usage explanation and hands its content list to a caller. requestData starts on
 * the UI scope and runs a synchronous OkGo GET inside an IO block, bridged by suspendCoroutine.
 * The outcome becomes a CoroutineResultBean holding either the parsed body or an error message and
 * code. The callback then receives only the content, or null on failure.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.basemvp.BaseSuperXViewModel
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.getStringForResExt

import app.binding.AppConstants
import app.elraro.api.QiFuApi
import com.lzy.okgo.OkGo
import app.http.ErrorInfoParser

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import mmc.fortunetelling.pray.elraro.dao.BuddhaUseExplainBean
import mmc.fortunetelling.pray.elraro.dao.BuddhaUseExplainContent

class BuddhaUseExplainVM : BaseSuperXViewModel() {

    fun requestData(propId:String?,callback:(List<BuddhaUseExplainContent>?)->Unit) {
        doUILaunchX {
            var data =doIOAsyncAndAwaitX<CoroutineResultBean<BuddhaUseExplainBean?>> {
                val params = HttpParams()
                params.put("offer_id",propId)
                val headers: HttpHeaders? = QiFuApi.addCommonParams()
                val request = OkGo.get<BuddhaUseExplainBean?>(AppConstants.QIFU_PRAY_GIFT_DETAIL)
                suspendCoroutine { continuation ->
                    val type: Type = object : TypeToken<BuddhaUseExplainBean?>() {}.type
                    request.params(params)
                    headers?.let { request.headers(it) }
                    // A cached response is used when one exists, and it is kept for two hours.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    request.converter(JsonResponseConverter(type))
                    try {
                        // execute() blocks until the response arrives, and a null response resumes
                        // with the generic status-error text and code -1.
                        request.adapt().execute()?.run {
                            // Success needs both a successful status and a non-null body;
                            // otherwise ErrorInfoParser supplies the message and code.
                            if (this.isSuccessful && this.body() != null) {
                                continuation.resume(CoroutineResultBean(this.body(), true))
                            } else {
                                val errorInfo: ErrorInfoParser.ErrorInfo = ErrorInfoParser.getErrorInfo(this)
                                continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                            }
                        } ?: continuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.alc_base_status_error), -1))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An exception resumes with the same generic error as a null response, so
                        // the awaiting coroutine is not left suspended.
                        continuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.alc_base_status_error), -1))
                    }
                }
            }
            // The error message and code are dropped here, so callers see null both on failure and
            // for a body without content.
            callback(data?.bean?.content)
        }
    }

}
