/*
 * Loads the GongPing list from the network or the cache, parsing content with PrayJsonUtil, and
 * keeps the local database in step. A fresh network list replaces all stored entries before
 * callback gets it, and a cached list is handed straight over. A failed request, unsuccessful
 * reply or unparseable content falls back to the stored list read through dealThread. An error
 * message goes along only when that read gives null.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context

import com.lzy.okgo.callback.StringCallback
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.elraro.dao.GongPing
import net.elrarix.HttpResult
import app.http.ErrorInfoParser

class GongPingListCallback(
        private val context: Context?,
        private val callback: Function2<List<GongPing>?, String?, Unit?>?
) : StringCallback() {
    /**
     * Cached replies run through onSuccess, which skips the database write because isFromCache is
     * true.
     */
    override fun onCacheSuccess(response: HttpResult<String>?) {
        super.onCacheSuccess(response)
        onSuccess(response)
    }

    override fun onError(response: HttpResult<String>?) {
        super.onError(response)
        BuddhaOfferManager.dealThread(context, {
            QiFuDataManager.queryAllGongPing()
        }, { result ->
            callback?.invoke(result, if (result == null) (ErrorInfoParser.getErrorInfo(response)?.msg
                    ?: getStringForResExt(R.string.lingji_data_error)) else null)
        })

    }

    override fun onSuccess(response: HttpResult<String>?) {
        val baseData = BuddhaOfferManager.parseResponse(response?.body())
        if (baseData.isSuccess()) {
            val goodList = PrayJsonUtil.getInstance().jsonGongPingToList(baseData.content)
            if (goodList != null) {
                if (response != null && !response.isFromCache()) {
                    // Deleting before saving keeps old entries from lingering beside the new list;
                    // callback runs only after both steps.
                    BuddhaOfferManager.dealThread(context, {
                        QiFuDataManager.deleteAllGongPing()
                        QiFuDataManager.saveGongPingList(goodList)
                    }, {
                        callback?.invoke(goodList, null)
                    })
                } else {
                    callback?.invoke(goodList, null)
                }
            } else {
                BuddhaOfferManager.dealThread(context, {
                    QiFuDataManager.queryAllGongPing()
                }, { result ->
                    callback?.invoke(result, if (result == null) getStringForResExt(R.string.lingji_data_error) else null)
                })
            }
        } else {
            BuddhaOfferManager.dealThread(context, {
                QiFuDataManager.queryAllGongPing()
            }, { result ->
                callback?.invoke(result, if (result == null) getStringForResExt(R.string.lingji_data_error) else null)
            })
        }
    }
}
