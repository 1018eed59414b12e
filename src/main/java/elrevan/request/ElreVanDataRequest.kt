/*
 * Builds an encrypted OkGo GET request to a core algorithm endpoint whose response is parsed as
 * ElreVanDataBean. requestElrevanData collects the query params, leaving out optional ones by
 * sentinel, and encrypts them. It then attaches the caller's tag, two header sets, a cache mode
 * and a retry count. cancel drops pending requests by that same tag through OkGo. Callers reach
 * the class through the companion's single instance.
 */
package elrevan.request

import android.text.TextUtils
import com.talvavan.pay.http.HttpParamsEncryptor
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.utils.Utils
import com.lzy.okgo.OkGo
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean
import oms.mmc.fortunetelling.independent.elrevan.data.ElreVanCoreRequestUrl

/**
 * Shared lazily created instance; requestElrevanData only builds and returns the request, so the
 * caller must execute it.
 */
class ElreVanDataRequest {
    fun cancel(tag: Any?) {
        // Cancels every OkGo request carrying this tag, so pass the same tag that was given to
        // requestElrevanData.
        OkGo.getInstance().cancelTag(tag)
    }

    /**
     * The sentinel values drop optional fields: year 0 omits "year", month -1 omits "months", and
     * an empty day omits "quatator_time".
     */
    fun requestElrevanData(
        name: String?, birthday: String?, gender: String?, year: Int, month: Int, day: String,
        filter: String?, tag: Any?
    ): GetRequest<ElreVanDataBean> {
        val requestUrl = ElreVanCoreRequestUrl.HOST

        val request = OkGo.get<ElreVanDataBean>(ElreVanCoreRequestUrl.ELREVAN_CORE_URL)

        // The default headers are built from the host, the request's HTTP method and a fixed path
        // string.
        val headers =
            PayHttpApi.genDefaultHeads(requestUrl, request.method.toString(), "/algorithm/v1/elrevan/doushu")

        val params = HttpParams()
        params.put("birthday", birthday)
        params.put("gender", gender)
        params.put("filter", filter)
        params.put("name", name)
        if (year != 0) {
            params.put("year", year)
        }
        if (month != -1) {
            params.put("months", month)
        }
        if (!TextUtils.isEmpty(day)) {
            params.put("quatator_time", day)
        }

        // Only the encryptor's result is attached to the request below, so every param must be put
        // before this call.
        val encryptParams = HttpParamsEncryptor.encryptionForHttpParams(params, true)

        request.tag(tag)

        // 直接使用公共库的方法添加header
        request.headers(headers)
        request.headers(
            PayHttpApi.genOtherHeaders(
                Utils.getApp()
            )
        )

        request.params(encryptParams)
        request.cacheMode(CacheMode.VALID_FOR_TODAY)
        // A failed request is retried up to three times.
        request.retryCount(3)
        return request

    }

    companion object {

        /**
         * SYNCHRONIZED makes concurrent first reads create only one instance.
         */
        private val instanceLazy: Lazy<ElreVanDataRequest> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createInstance() }
        private fun createInstance() = ElreVanDataRequest()

        @JvmStatic
        val instance: ElreVanDataRequest
            get() = instanceLazy.value
    }

}
