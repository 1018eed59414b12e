/*
 * Handles the response of a request for fuzhou props. Status 1 adds num to the user's stored prop
 * count and reports success with a text, while every other status reports failure with a text
 * picked by that status.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.lzy.okgo.callback.StringCallback
import net.elrarix.HttpResult
import app.http.ErrorInfoParser

internal class FuzhouPropCallback(
    private val context: Context,
    private val num: Int,
    private val callback: Function2<Boolean, String, Unit>
) : StringCallback() {

    override fun onError(result: HttpResult<String>?) {
        super.onError(result)
        val error = ErrorInfoParser.getErrorInfo(result)
        val msg = error?.msg ?: getStringForResExt(R.string.lingji_data_error)
        callback.invoke(false, msg)
    }

    override fun onSuccess(result: HttpResult<String>?) {
        val status = BuddhaOfferManager.parseResponse(result?.body()).status
        // Only status is read here, not isSuccess, so the codes 50004 and 50005 can each get their
        // own message; any other status that is not 1 falls to the generic data error.
        if (status == 1) {
            // The success callback is invoked only from inside the block passed to
            // addUserPropNumToDB.
            BuddhaOfferManager.addUserPropNumToDB(context, num) {
                val s = getStringForResExt(R.string.qifu_gongping_fuzhou_text1)
                callback.invoke(true, s)
            }
        } else when (status) {
            50004 -> {
                val s = getStringForResExt(R.string.qifu_gongping_fuzhou_text3)
                callback.invoke(false, s)
            }

            50005 -> {
                val s = getStringForResExt(R.string.qifu_gongping_fuzhou_text2)
                callback.invoke(false, s)
            }

            else -> {
                val s = getStringForResExt(R.string.lingji_data_error)
                callback.invoke(false, s)
            }
        }
    }
}
