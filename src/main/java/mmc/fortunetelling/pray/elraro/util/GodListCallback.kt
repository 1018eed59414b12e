/*
 * Loads the god list from the network or the cache and keeps the local database in step. A fresh
 * network list replaces every stored god before callback gets it, while a cached list goes
 * straight to callback. When the request fails, the reply is unsuccessful or the content cannot be
 * parsed, the stored gods are read instead through dealThread. In that case an error message goes
 * along only when the read gives null.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context

import com.lzy.okgo.callback.StringCallback
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.res.JsonUtils
import mmc.fortunetelling.pray.elraro.dao.God
import net.elrarix.HttpResult
import app.http.ErrorInfoParser

class GodListCallback(private val context: Context?, private val callback: Function2<List<God>?, String?, Unit?>?) : StringCallback() {
    /**
     * Cached replies reuse onSuccess, so they parse the same way but skip the database write.
     */
    override fun onCacheSuccess(response: HttpResult<String>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResult<String>?) {
        super.onError(response)
        // When the database has nothing, the server's error message is preferred over the generic
        // data-error text.
        BuddhaOfferManager.dealThread(context, {
            QiFuDataManager.queryAllGod()
        }, { result ->
            callback?.invoke(result, if (result == null) (ErrorInfoParser.getErrorInfo(response)?.msg ?: getStringForResExt(R.string.lingji_data_error)) else null)
        })
    }

    override fun onSuccess(response: HttpResult<String>?) {
        val baseData = BuddhaOfferManager.parseResponse(response?.body())
        if (baseData.isSuccess()) {
            val goodList = JsonUtils.fromJson<List<God>>(baseData.content, GodListToken().getType())
            if (goodList != null) {
                if (response != null && !response.isFromCache()) {
                    // The delete and the save run in one dealThread task, so callback receives the
                    // list only after both steps have run.
                    BuddhaOfferManager.dealThread(context, {
                        QiFuDataManager.deleteAllGod()
                        QiFuDataManager.saveGodList(goodList)
                    }, {
                        callback?.invoke(goodList, null)
                    })

                } else {
                    callback?.invoke(goodList, null)
                }
            } else {
                BuddhaOfferManager.dealThread(context, {
                    QiFuDataManager.queryAllGod()
                }, { result ->
                    callback?.invoke(result, if (result == null) getStringForResExt(R.string.lingji_data_error) else null)
                })
            }
        } else {
            BuddhaOfferManager.dealThread(context, {
                QiFuDataManager.queryAllGod()
            }, { result ->
                callback?.invoke(result, if (result == null) getStringForResExt(R.string.lingji_data_error) else null)
            })
        }

    }
}
