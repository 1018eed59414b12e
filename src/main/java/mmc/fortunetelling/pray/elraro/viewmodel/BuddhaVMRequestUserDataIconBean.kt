/*
 * Fetches the pray-icon data with an OkGo GET request and turns every outcome into a
 * CoroutineResultBean, so callers never receive an exception. The request carries fixed app
 * parameters and any shared headers. Replies are cached for two hours, and the body is parsed into
 * BuddhaMainIconBean.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.getStringForResExt
import app.binding.AppConstants
import app.http.ErrorInfoParser
import com.lzy.okgo.OkGo
import mmc.fortunetelling.pray.elraro.dao.BuddhaMainIconBean
import app.elraro.api.QiFuApi
import java.util.concurrent.TimeUnit

/**
 * 请求祈福图标数据
 */
suspend fun requestUserDataIconBean(): CoroutineResultBean<BuddhaMainIconBean> {
    val params = HttpParams();
    params.put("ak", "YOUR_APP_KEY")
    params.put("ar", "YOUR_APP_REALM")
    params.put("as", "YOUR_APP_SECRET")
    params.put("app_type", "1")
    val headers: HttpHeaders? = QiFuApi.addCommonParams();
    // run configures the request builder in place and returns it through the final this.
    val request = OkGo.get<BuddhaMainIconBean>(AppConstants.QIFU_PRAY_ICON).run {
        params(params)
        // Shared headers are added only when QiFuApi supplies them.
        if (headers != null) {
            headers(headers)
        }
        // A cached reply is used when one exists; otherwise the network is called.
        cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        // The cache lifetime is 2 hours, which is 7,200,000 ms.
        cacheTime(TimeUnit.HOURS.toMillis(2))
        converter(JsonResponseConverter<BuddhaMainIconBean>(object : TypeToken<BuddhaMainIconBean>() {}.type))
        this
    }
    return try {
        // The request runs synchronously inside this suspend function.
        val result = request.adapt().execute()
        result?.let {
            // Success needs both a successful HTTP status and a non-null parsed body; otherwise
            // the code and message come from ErrorInfoParser.
            if (it.isSuccessful && result.body() != null) {
                CoroutineResultBean(result.body(), true)
            } else {
                val errorInfo = ErrorInfoParser.getErrorInfo(result)
                CoroutineResultBean<BuddhaMainIconBean>(
                    null, false, errorInfo.msg, errorInfo.code
                )
            }
        } ?: CoroutineResultBean<BuddhaMainIconBean>(
            null, false, getStringForResExt(R.string.alc_base_status_error), -1
        )
    } catch (e: Exception) {
        // Any thrown exception gives the same -1 result as a null response.
        e.printStackTrace()
        CoroutineResultBean<BuddhaMainIconBean>(
            null, false, getStringForResExt(R.string.alc_base_status_error), -1
        )
    }
}
