/*
 * Sends a GET request through OkGo for BCModel data tied to a channel and timing, against either a
 * test or a production base URL. Caching is optional. The parsed body goes to the caller's
 * callback from the cache, success and error paths alike.
 */
package ad.request

import com.lzy.okgo.OkGo
import com.talvavan.pay.http.GsonCallback
import com.lzy.okgo.cache.CacheMode
import net.elrarix.HttpResult
import oms.mmc.repository.dto.model.BCModel
import java.util.concurrent.TimeUnit

object DialogDataLoader {

    /**
     * Both the request URL and the cache key prefix come from this method, so the two always
     * match.
     */
    fun getDialogApi(isTest: Boolean): String {
        return "${getBaseUrl(isTest)}/calravio-ad/modal"
    }

    private fun getBaseUrl(isTest: Boolean): String {
        return if (isTest) "http://sandbox-api.service.example" else "https://api.service.example"
    }

    @JvmStatic
    fun getBCData(
        isTest: Boolean,
        channel: String,
        timing: String,
        accessToken: String?,
        isCache: Boolean = false,
        cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
        callback: (BCModel?) -> Unit
    ) {
        // An empty timing returns before any request, so the callback is never invoked.
        if (timing.isEmpty()) {
            return
        }

        OkGo.get<BCModel>(getDialogApi(isTest))
            .params("channel", channel)
            .params("timing", timing)
            .apply {
                // The header is added only for a non-null, non-empty token.
                if (!accessToken.isNullOrEmpty()) {
                    headers("access-token", accessToken)
                }
            }
            .apply {
                if (isCache) {
                    cacheMode(cacheMode);
                    // Each channel, timing and token combination gets its own entry; a null token
                    // becomes the text null in the key.
                    cacheKey(getDialogApi(isTest) + "?channel=" + channel + ",timing=" + timing + ",accessToken=" + accessToken); //参数让缓存更精确
                    // Entries expire after 2 hours, that is 7,200,000 ms.
                    cacheTime(TimeUnit.HOURS.toMillis(2));   //缓存时间
                }
            }.execute(object : GsonCallback<BCModel>() {
                override fun onCacheSuccess(response: HttpResult<BCModel>?) {
                    callback(response?.body())
                }

                // Errors also reach the callback, with whatever body the response holds, possibly
                // null.
                override fun onError(response: HttpResult<BCModel>?) {
                    super.onError(response)
                    callback(response?.body())
                }

                override fun onSuccess(response: HttpResult<BCModel>?) {
                    callback(response?.body())
                }
            })
    }
}
