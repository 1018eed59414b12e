/*
 * Handles the server reply to a gift-prop purchase that needs no payment step. On status 1 it
 * records a positive fubiCost through TaskManager, adds the parsed score and prize score to the
 * local store, and reports success once that store call completes. Any other status or a request
 * error reports failure with a message.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.lzy.okgo.callback.StringCallback
import g9.TaskManager
import net.elrarix.HttpResult as CallResult
import l3.PermissionsHelper

class BuyGiftPropScoreCallback(private var fubiCost: Int?, private val context: Context, private val scoreText: String?, private val prizeScoreText: String?, private val callback: (Boolean, String) -> Unit) : StringCallback<String>() {

    override fun onError(result: CallResult<String>?) {
        super.onError(result)
        callback.invoke(false, PermissionsHelper.getErrorInfo(result)?.msg ?: R.string.lingji_data_error.getStringForResExt())
    }

    override fun onSuccess(result: CallResult<String>?) {
        val cModel = BuddhaDataManage.parseResponse(result?.body())
        if (cModel.status == 1) {
            // A null, zero or negative cost skips the task update.
            if ((fubiCost ?: 0) > 0) {
                TaskManager.task_UseFuBi(fubiCost ?: 0)
            }
            // Null or unparsable texts count as 0, so "12a" gives 0.
            val scoreInt = scoreText?.toIntOrNull() ?: 0
            val prizeScoreInt = prizeScoreText?.toIntOrNull() ?: 0
            BuddhaDataManage.addUserGiftNumToDB(context, scoreInt, prizeScoreInt) {
                callback.invoke(true, R.string.md_buy_success.getStringForResExt())
            }
        } else {
            callback.invoke(false, R.string.lingji_data_error.getStringForResExt())
        }
    }
}
