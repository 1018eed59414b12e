/*
 * Fetches the prop list for one prop type with an OkGo POST. Every outcome becomes a
 * CoroutineResultBean instead of an exception. Form fields and common headers are built first, and
 * the JSON body is parsed through the BuddhaPropBean TypeToken.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import app.elraro.api.QiFuApi
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.getStringForResExt
import app.binding.AppConstants
import app.http.ErrorInfoParser
import com.lzy.okgo.OkGo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropBean

/**
 * desc : Fetch Prop Coroutine
 */
suspend fun fetchPropForType(propType: Int): CoroutineResultBean<BuddhaPropBean> = suspendCoroutine { continuation ->
    val params = HttpParams()
    params.put("ak", "YOUR_ACCESS_KEY")
    params.put("ar", "YOUR_APP_ID")
    params.put("as", "YOUR_ACCESS_SECRET")
    params.put("type", propType)
    params.put("flag", "v8")
    params.put("app_type", "1")

    // Common headers are attached only when addCommonParams returns non-null; otherwise the let
    // keeps the builder unchanged.
    val headers = QiFuApi.addCommonParams()
    // The TypeToken subclass keeps the generic BuddhaPropBean type at runtime so the converter can
    // deserialize it.
    val type = BuddhaPropBeanType().type
    val request = OkGo.post<BuddhaPropBean>(AppConstants.QIFU_GONGPING_LIST)
        .params(params)
        .let { if (headers != null) it.headers(headers) else it }
        .converter(JsonResponseConverter<BuddhaPropBean>(type))

    try {
        // execute() is synchronous, so the calling thread blocks until the response arrives.
        val responseBean = request.adapt().execute()
        if (responseBean == null) {
            continuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.alc_base_status_error), -1))
            return@suspendCoroutine
        }
        if (responseBean.isSuccessful && responseBean.body() != null) {
            continuation.resume(CoroutineResultBean(responseBean.body(), true))
            return@suspendCoroutine
        }
        // Reached on a non-success status or an empty body; the message and code come from
        // ErrorInfoParser.
        val errorInfo = ErrorInfoParser.getErrorInfo(responseBean)
        continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
    } catch (e: Exception) {
        e.printStackTrace()
        // Any thrown exception gets the same generic error string and code -1 as a null response.
        continuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.alc_base_status_error), -1))
    }
}
