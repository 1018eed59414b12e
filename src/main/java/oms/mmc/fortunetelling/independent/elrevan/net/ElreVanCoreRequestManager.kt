/*
 * Builds the OkGo GET request for the core data endpoint and cancels requests by tag, through one
 * shared instance created lazily under a lock. requestElrevanData does not send anything. It
 * builds the default headers, fills and encrypts the query fields, then sets the tag, headers,
 * cache mode and retry count, and returns the request. The caller must execute it, and can later
 * call cancel with the same tag to abort it.
 */
package oms.mmc.fortunetelling.independent.elrevan.net

import android.text.TextUtils
import com.lzy.okgo.OkGo
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.http.HttpParamsEncryptor
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.utils.Utils
import kotlin.jvm.JvmStatic
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean
import oms.mmc.fortunetelling.independent.elrevan.data.ElreVanCoreRequestUrl

class ElreVanCoreRequestManager {

    companion object {

        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ElreVanCoreRequestManager() }
    }

    fun cancel(tag: Any?) {
        OkGo.getInstance().cancelTag(tag)
    }

    fun requestElrevanData(
        name: String?,
        birthday: String?,
        gender: String?,
        year: Int,
        month: Int,
        day: String,
        filter: String?,
        tag: Any?
    ): GetRequest<ElreVanDataBean> {
        val host = ElreVanCoreRequestUrl.HOST

        val request = OkGo.get<ElreVanDataBean>(ElreVanCoreRequestUrl.ELREVAN_CORE_URL)

        // The headers are built from the host, the request's method name and a fixed path string,
        // not from the URL constant passed to OkGo.get.
        val headers: HttpHeaders = PayHttpApi.genDefaultHeads(host, request.method.toString(), "/algorithm/v1/elrevan/doushu")

        val params = HttpParams()
        params.put("birthday", birthday)
        params.put("gender", gender)
        params.put("filter", filter)
        params.put("name", name)
        // Zero year, month -1 and an empty day mean "leave out". For example, year=0, month=-1 and
        // day="" send only birthday, gender, filter and name.
        if (year != 0) {
            params.put("year", year)
        }
        if (month != -1) {
            params.put("months", month)
        }
        if (!TextUtils.isEmpty(day)) {
            params.put("quatator_time", day)
        }
        // Encryption runs after every field, including the optional ones, is in params, so all of
        // them go out in encrypted form.
        val encryptionParams = HttpParamsEncryptor.encryptionForHttpParams(params, true)

        // The tag is what cancel(tag) matches on, so callers need to keep the same object to abort
        // this request.
        request.tag(tag)
        request.headers(headers)
        request.headers(PayHttpApi.genOtherHeaders(Utils.getApp()))
        request.params(encryptionParams)
        request.cacheMode(CacheMode.VALID_FOR_TODAY)
        request.retryCount(3)

        return request
    }

}
