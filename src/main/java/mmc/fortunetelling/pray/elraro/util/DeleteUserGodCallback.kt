/*
 * Handles the response of a request to remove a user's god. On success it gives dealThread two
 * blocks: the first deletes both the god and its wish stored under id through QiFuDataManager, and
 * the callback is invoked only from the second.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.lzy.okgo.callback.StringCallback
import net.elrarix.HttpResult
import app.http.ErrorInfoParser

internal class DeleteUserGodCallback(
    private val context: Context,
    private val callback: Function2<Boolean, String?, Unit>?,
    private val id: Long
) : StringCallback() {
    override fun onError(result: HttpResult<String>?) {
        super.onError(result)
        // With no callback the error is not even parsed; otherwise the server's message is
        // preferred over the generic data error.
        callback?.let {
            val error = ErrorInfoParser.getErrorInfo(result)
            val msg = error?.msg ?: getStringForResExt(R.string.lingji_data_error)
            it.invoke(false, msg)
        }
    }

    override fun onSuccess(result: HttpResult<String>?) {
        val baseData = BuddhaOfferManager.parseResponse(result?.body())
        if (baseData.isSuccess()) {
            BuddhaOfferManager.dealThread(context,
                {
                    QiFuDataManager.deleteUserGod(id)
                    QiFuDataManager.deleteWish(id)
                },
                {
                    callback?.invoke(true, null)
                }
            )
        } else {
            callback?.invoke(false, getStringForResExt(R.string.lingji_data_error))
        }
    }
}
