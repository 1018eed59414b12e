/*
 * Builds GET requests through OkGo against a sandbox or live host and hands the parsed body to the
 * caller's lambda. Each fetch sets query parameters and an optional access-token header. It can
 * also turn on caching with a derived key and a two-hour lifetime. Results arrive asynchronously
 * and may be null. The privacy-like fetch also removes a shared common parameter on every outcome.
 */
package ad.request

import com.talvavan.pay.http.GsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import net.elrarix.HttpResult
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.repository.dto.model.AdSectionModel
import org.json.JSONArray
import java.util.concurrent.TimeUnit

object AdRequests {

    /**
     * The test flag picks the host, and both endpoint builders append their paths to it, so every
     * request here follows the same switch.
     */
    private fun getBaseUrl(isTest: Boolean): String {
        return if (isTest) "http://sandbox-api.ads.example" else "https://api.ads.example"
    }

    fun getAdApi(isTest: Boolean): String {
        return "${getBaseUrl(isTest)}/calravio-ad/ad"
    }

    fun getSectionAdApi(isTest: Boolean): String {
        return "${getBaseUrl(isTest)}/calravio-ad/section/ad"
    }

    @JvmOverloads
    @JvmStatic
    fun getBCData(
            isTest: Boolean,
            pageId: String,
            sections: Array<String>?,
            accessToken: String?,
            isCache: Boolean = false,
            cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
            cacheKey: String? = null,
            c: (AdDataModel?) -> Unit
    ) {
        // An empty page id returns before any request, and the callback is never invoked.
        if (pageId.isEmpty()) return
        val getRequest = OkGo.get<AdDataModel>(getAdApi(isTest)).params("page_id", pageId)
        // Null or empty sections leave out the parameter; otherwise arrayOf("top","banner") is
        // sent as the text ["top","banner"].
        if (sections != null && sections.isNotEmpty()) {
            getRequest.params("sections", toJsonArray(sections))
        }

        if (!accessToken.isNullOrEmpty()) {
            getRequest.headers("access-token", accessToken)
        }

        if (isCache) {
            getRequest.cacheMode(cacheMode)
            // Without a caller key, the key is the endpoint plus page id and token. A null token
            // interpolates as the text null, e.g. ...?page_id=home,access-token=null, so anonymous
            // and signed-in requests cache separately.
            val key = if (cacheKey.isNullOrEmpty()) "${getAdApi(isTest)}?page_id=$pageId,access-token=$accessToken" else cacheKey
            getRequest.cacheKey(key)
            // Two hours is 7,200,000 ms.
            getRequest.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        getRequest.execute(object : GsonCallback<AdDataModel>() {
            override fun onSuccess(response: HttpResult<AdDataModel>?) {
                c(response?.body())
            }

            // Errors still reach the callback after the base handling, with whatever body the
            // result holds, possibly null.
            override fun onError(response: HttpResult<AdDataModel>?) {
                super.onError(response)
                c(response?.body())
            }

            // In the default IF_NONE_CACHE_REQUEST mode, a cache hit is delivered here in place of
            // a network call.
            override fun onCacheSuccess(response: HttpResult<AdDataModel>?) {
                c(response?.body())
            }
        })
    }

    @JvmOverloads
    @JvmStatic
    fun getBCData(
            isTest: Boolean,
            pageId: String,
            accessToken: String?,
            isCache: Boolean = false,
            cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
            cacheKey: String? = null,
            c: (AdDataModel?) -> Unit
    ) {
        // Delegates with null sections, so no sections parameter is sent.
        getBCData(isTest, pageId, null, accessToken, isCache, cacheMode, cacheKey, c)
    }

    @JvmOverloads
    @JvmStatic
    fun getBCSectionData(
            isTest: Boolean,
            pageId: String,
            flag: String,
            accessToken: String?,
            isCache: Boolean = false,
            cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
            cacheKey: String? = null,
            c: (AdSectionModel?) -> Unit) {
        // Same empty-page rule as getBCData: no request and no callback.
        if (pageId.isEmpty()) return
        val getRequest = OkGo
                .get<AdSectionModel>(getSectionAdApi(isTest))
                .params("page_id", pageId)
                .params("flag", flag)

        if (!accessToken.isNullOrEmpty()) {
            getRequest.headers("access-token", accessToken)
        }

        if (isCache) {
            getRequest.cacheMode(cacheMode)
            // The flag is part of the default key, so each flag value caches separately for the
            // same page and token.
            val key = if (cacheKey.isNullOrEmpty()) "${getSectionAdApi(isTest)}?page_id=$pageId,flag=$flag,access-token=$accessToken" else cacheKey
            getRequest.cacheKey(key)
            getRequest.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
        getRequest.execute(object : GsonCallback<AdSectionModel>() {
            override fun onSuccess(response: HttpResult<AdSectionModel>?) {
                c(response?.body())
            }

            override fun onError(response: HttpResult<AdSectionModel>?) {
                super.onError(response)
                c(response?.body())
            }

            override fun onCacheSuccess(response: HttpResult<AdSectionModel>?) {
                c(response?.body())
            }
        })
    }

    /**
     * Always cached for two hours, and takes a numeric page id with no token or sections.
     */
    @JvmStatic
    fun getPrivacyLikeData(isTest: Boolean, pageId: Int, appId: String, c: (AdDataModel?) -> Unit) {
        // The false argument on the app id asks OkGo not to replace an existing value for that
        // key.
        val getRequest = OkGo
                .get<AdDataModel>(getAdApi(isTest))
                .params("page_id", pageId)
                .params("mmc_appid", appId, false)
        getRequest.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        // The key holds only the endpoint and page id, so different app ids for one page share a
        // cached result.
        getRequest.cacheKey("${getAdApi(isTest)}?page_id=$pageId")
        getRequest.cacheTime(TimeUnit.HOURS.toMillis(2))
        // The appended app id also ends up in the shared common params; drop it again afterwards
        getRequest.execute(object : GsonCallback<AdDataModel>() {
            override fun onSuccess(response: HttpResult<AdDataModel>?) {
                // Each of the three outcome paths removes at most the last mmc_appid entry.
                OkGo.getInstance().commonParams.urlParamsMap["mmc_appid"]?.removeLastOrNull()
                c(response?.body())
            }

            override fun onError(response: HttpResult<AdDataModel>?) {
                OkGo.getInstance().commonParams.urlParamsMap["mmc_appid"]?.removeLastOrNull()
                super.onError(response)
                c(response?.body())
            }

            override fun onCacheSuccess(response: HttpResult<AdDataModel>?) {
                OkGo.getInstance().commonParams.urlParamsMap["mmc_appid"]?.removeLastOrNull()
                c(response?.body())
            }
        })
    }

    private fun toJsonArray(sections: Array<String>): String {
        val array = JSONArray()
        sections.forEach { array.put(it) }
        return array.toString()
    }
}
