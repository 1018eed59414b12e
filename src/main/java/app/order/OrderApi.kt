/*
 * Builds HTTP headers and sends order service updates. accessToken and channel are recomputed on
 * every read from the login handler and app settings. addCommonParams packs channel, app id,
 * language, device id, version and package into headers. addTokenParams adds the token only when
 * logged in. changeServiceParam posts a JSON string as the form field "params" to a test or
 * production base URL, with headers from PayHttpApi rather than from those two builders.
 */
package app.order

import android.os.LocaleList
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.OkGo
import login.config.LoginManager
import oms.mmc.fu.FuPlugin
import oms.mmc.util.AlbumUtils
import oms.mmc.util.AppVersionUtils
import oms.mmc.util.DateFormatUtils
import app.almanac.api2.ApiUrls

/**
 * 订单服务的公共请求头与接口调用。
 */
object OrderApi {
    /**
     * Yields an empty string when logged out or when the token is null, so callers test for
     * emptiness instead of null.
     */
    val accessToken: String
        get() {

            val isLogin = LoginManager.getMsgHandler().isLogin
            val token = LoginManager.getMsgHandler().token
            if (isLogin && token != null) {
                return token
            }

            return ""
        }

    val channel: String
        get() {
            // Lookup order: getAppProperties first, then getMetaData with the same key, then the
            // fixed fallback name.
            val channel = AlbumUtils.getAppProperties(
                FuPlugin.getInstance().getApplication(),
                "LINGJI_CHANNEL"
            )
            if (channel != null) {
                return channel
            }

            val metaDataChannel = AlbumUtils.getMetaData(
                FuPlugin.getInstance().getApplication(),
                "LINGJI_CHANNEL"
            )
            if (metaDataChannel != null) {
                return metaDataChannel
            }
            return "lingjimiaosuan"
        }

    fun addCommonParams(): HttpHeaders {
        val headers = HttpHeaders()
        headers.put("mmc-channel", channel)
        headers.put("mmc-appid", FuPlugin.getInstance().getAppConfig().getAppIdV3())
        // Uses the first system locale. For example, Chinese in China gives zh_CN, which is sent
        // as lowercase zh_cn, while en_US is sent unchanged.
        val locale = LocaleList.getDefault()[0]!!
        val language = locale.language + "_" + locale.country
        if ("zh_CN" == language) {
            headers.put("mmc-lang", "zh_cn")
        } else {
            headers.put("mmc-lang", language)
        }
        headers.put("mmc-platform", "Android")
        headers.put(
            "mmc-devicesn",
            DateFormatUtils.getUUID(FuPlugin.getInstance().getApplication())
        )
        // Both tags carry the same version name.
        headers.put(
            "mmc-code-tag",
            AppVersionUtils.getVersionName(FuPlugin.getInstance().getApplication())
        )
        headers.put(
            "mmc-operate-tag",
            AppVersionUtils.getVersionName(FuPlugin.getInstance().getApplication())
        )
        headers.put("mmc-package", FuPlugin.getInstance().getApplication().packageName)
        return headers
    }

    /**
     * Returns null rather than empty headers when there is no token; accessToken is read twice
     * here, so the login state is sampled twice.
     */
    fun addTokenParams(): HttpHeaders? {
        if (accessToken.isNotEmpty()) {
            val headers = HttpHeaders()
            headers.put("access-token", accessToken)
            return headers
        }
        return null
    }

    /**
     * The response reaches the caller only through callback.
     */
    fun <T> changeServiceParam(orderId: String, json: String, callback: StringCallback) {
        val params = HttpParams()
        params.put("params", json)

        val appConfig = FuPlugin.getInstance().getAppConfig()

        // A null appConfig falls back to the production base URL.
        val serviceBaseUrl =
            if (appConfig != null && appConfig.isTestUrl)
                ApiUrls.DEBUG_BASE_URL_PLATFORM
            else
                ApiUrls.BASE_URL_PLATFORM

        val url = serviceBaseUrl + "/order_app/records/service/" + orderId

        // The path passed here repeats the one appended to url, for example
        // /order_app/records/service/42 for order 42; keep both in sync when changing the route.
        val headMap = PayHttpApi.genDefaultHeads(PayHttpApi.getAppHost(), "POST", "/order_app/records/service/$orderId")

        OkGo.post<String>(url)
            .headers(headMap)
            .params(params)
            .execute(callback)
    }
}
