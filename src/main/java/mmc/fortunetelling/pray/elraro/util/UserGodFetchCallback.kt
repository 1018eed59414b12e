/*
 * Fetches the user's god list. On success the response content is parsed into a List of UserGod,
 * and if a list comes back the stored gods are replaced with it through dealThread, the callback
 * then receiving that same parsed list. A failed request, unsuccessful response or absent parse
 * gives the callback null plus a message.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.lzy.okgo.callback.StringCallback
import net.elrarix.HttpResult
import app.http.ErrorInfoParser

internal class UserGodFetchCallback(
    private val context: Context,
    private val callback: Function2<List<UserGod>?, String?, Unit>?
) : StringCallback() {

    /**
     * The named subclass captures the generic List<UserGod> type so Gson knows the element type at
     * runtime.
     */
    private class UserGodListTypeToken : TypeToken<List<UserGod>>()

    override fun onError(result: HttpResult<String>?) {
        super.onError(result)
        callback?.let {
            val error = ErrorInfoParser.getErrorInfo(result)
            val msg = error?.msg ?: getStringForResExt(R.string.lingji_data_error)
            it.invoke(null, msg)
        }
    }

    override fun onSuccess(result: HttpResult<String>?) {
        val baseData = BuddhaOfferManager.parseResponse(result?.body())
        if (baseData.isSuccess()) {
            val list = JsonUtils.fromJson<List<UserGod>>(
                baseData.content,
                UserGodListTypeToken().type
            )
            if (!isNull(list)) {
                // Order inside the first block: clearAllGodItems gets the new list, then every
                // stored god is deleted, then the new list is saved; the callback runs only from
                // the second block.
                BuddhaOfferManager.dealThread(context,
                    {
                        BuddhaOfferManager.clearAllGodItems(list!!)
                        QiFuDataManager.deleteAllUserGod()
                        QiFuDataManager.saveUserGodList(list)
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
