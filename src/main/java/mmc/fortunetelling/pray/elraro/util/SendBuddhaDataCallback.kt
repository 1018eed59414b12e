/*
 * Handles the reply to a request tied to one user god. On a successful response, it hands
 * BuddhaDataManage.dealThread a delete action for that god's records and a done callback. The done
 * callback then reports success. Errors and unsuccessful responses report false with a message.
 * The callback may be null, and then every outcome is dropped.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R

import com.lzy.okgo.callback.StringCallback

import net.elrarix.HttpResult as Response

import l3.b_2

class SendBuddhaDataCallback constructor(context: Context, callback: ((Boolean, String?) -> Unit)?, userGodId: Long) : StringCallback() {
    private val context: Context
    private val callback: ((Boolean, String?) -> Unit)?
    private val userGodId: Long

    init {
        this.context = context
        this.callback = callback
        this.userGodId = userGodId
    }

    override fun onError(result: Response<String>?) {
        super.onError(result)
        callback?.invoke(false, b_2.getErrorInfo(result)?.msg ?: R.string.lingji_data_error.getStringForResExt())
    }

    override fun onSuccess(result: Response<String>?) {
        if (BuddhaDataManage.parseResponse(result?.body()).isSuccess()) {
            // The success report comes from SendBuddhaDoneCallback, which receives it from
            // dealThread, so it does not come straight from this response handler.
            BuddhaDataManage.dealThread(context,
                SendBuddhaDeleteAction(userGodId),
                SendBuddhaDoneCallback(callback))
        } else {
            callback?.invoke(false, R.string.lingji_data_error.getStringForResExt())
        }
    }
}
