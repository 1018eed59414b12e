/*
 * Handles the server reply to a prize-cup prop request and reports the outcome as a success flag
 * and a message. Status 1 first stores the prop count through BuddhaDataManage, and
 * PrizeCupSuccessAction then reports success. Other statuses and network errors report failure
 * with a localized text.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R

import com.lzy.okgo.callback.StringCallback

import net.elrarix.HttpResult as Response

import l3.b_2

class PrizeCupPropCallback constructor(context: Context, propId: Int, callback: (Boolean, String?) -> Unit) : StringCallback() {

    private val context: Context
    private val propId: Int
    private val callback: (Boolean, String?) -> Unit

    init {
        this.context = context
        this.propId = propId
        this.callback = callback
    }

    /**
     * Uses the server's error message when b_2 supplies one and falls back to a generic data-error
     * text otherwise.
     */
    override fun onError(result: Response<String>?) {
        super.onError(result)
        val errorInfo = b_2.getErrorInfo(result)
        callback(false, errorInfo?.msg ?: R.string.lingji_data_error.getStringForResExt())
    }

    override fun onSuccess(result: Response<String>?) {
        val response = BuddhaDataManage.parseResponse(result?.body())
        // Statuses 50004 and 50005 get their own texts, and any other status except 1 gets the
        // generic data-error text.
        when (response.status) {
            1 -> BuddhaDataManage.addUserPropNumToDB(context, propId, callback = PrizeCupSuccessAction(callback))
            50004 -> {
                callback(false, R.string.qifu_gongping_fuzhou_text3.getStringForResExt())
            }
            50005 -> {
                callback(false, R.string.qifu_gongping_fuzhou_text2.getStringForResExt())
            }
            else -> callback(false, R.string.lingji_data_error.getStringForResExt())
        }
    }
}
