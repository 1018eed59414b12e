/*
 * Fetches the user's gongping list the same way UserGodFetchCallback fetches gods. Response
 * content is parsed into a List of UserGongPing with Gson type information, stored entries are
 * replaced through dealThread, and the callback then gets the parsed list, or null with a message
 * on any failure.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.lzy.okgo.callback.StringCallback
import mmc.fortunetelling.pray.elraro.dao.UserGongPing
import net.elrarix.HttpResult
import app.http.ErrorInfoParser

class UserGongPingFetchCallback(
    private val context: Context,
    private val callback: Function2<List<UserGongPing>?, String?, Unit>?
) : StringCallback() {

    private class UserGongPingListTypeToken : TypeToken<List<UserGongPing>>()

    override fun onError(result: HttpResult<String>?) {
        super.onError(result)
        /**
         * With no callback the error is not parsed; otherwise the server's message wins over the
         * generic data error.
         */
        callback?.let {
            val error = ErrorInfoParser.getErrorInfo(result)
            val msg = error?.msg ?: getStringForResExt(R.string.lingji_data_error)
            it.invoke(null, msg)
        }
    }

    override fun onSuccess(result: HttpResult<String>?) {
        val baseData = BuddhaOfferManager.parseResponse(result?.body())
        if (baseData.isSuccess()) {
            val list = JsonUtils.fromJson<List<UserGongPing>>(
                baseData.content,
                UserGongPingListTypeToken().type
            )
            if (!isNull(list)) {
                // Stored rows are deleted before the new list is saved, and the callback is
                // invoked only from the second block passed to dealThread.
                BuddhaOfferManager.dealThread(context,
                    {
                        QiFuDataManager.deleteAllUserGongPing()
                        QiFuDataManager.saveUserGongPingList(list)
                    },
                    { callback?.invoke(list, null) }
                )
            } else {
                callback?.invoke(null, getStringForResExt(R.string.lingji_data_error))
            }
        } else {
            callback?.invoke(null, getStringForResExt(R.string.lingji_data_error))
        }
    }
}
