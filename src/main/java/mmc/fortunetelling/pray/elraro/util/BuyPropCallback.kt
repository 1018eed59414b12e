/*
 * Maps the server reply to a prop purchase onto a code for callback: 1 for success, 2 for status
 * 21011, and -1 for any other status or a request error. On success it first records a positive
 * fubiCost through TaskManager and sends a statistics event. It reports 1 only after
 * addUserPropNumToDB has run its completion block with propNum.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.lzy.okgo.callback.StringCallback
import g9.TaskManager
import net.elrarix.HttpResult as CallResult
import l3.PermissionsHelper
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData

class BuyPropCallback(private var fubiCost: Int?,private val prop: BuddhaPropData,private val context: Context,private val propNum: Int,private val callback: (Int, String) -> Unit) : StringCallback<String>() {

    override fun onError(result: CallResult<String>?) {
        super.onError(result)
        // The server's error message is used when one can be read; otherwise the generic
        // data-error string is used.
        callback.invoke(-1, PermissionsHelper.getErrorInfo(result)?.msg ?: R.string.lingji_data_error.getStringForResExt())
    }

    override fun onSuccess(result: CallResult<String>?) {
        val cModel = BuddhaDataManage.parseResponse(result?.body())
        when (cModel.status) {
            1 -> {
                if ((fubiCost ?: 0) > 0) {
                    TaskManager.task_UseFuBi(fubiCost ?: 0)
                }
                // A null or non-numeric prop type is sent as 0.
                val propType = prop.type?.toIntOrNull() ?: 0
                QftStatistics.sendQFTPropDialogBuyClick(propType, prop.name ,fubiCost?.toString())
                // Success is reported inside the completion block, so the caller hears of it only
                // after the local count has changed.
                BuddhaDataManage.addUserPropNumToDB(context, propNum) {
                    callback.invoke(1, R.string.md_buy_success.getStringForResExt())
                }
            }
            // 21011: not enough fubi
            21011 -> {
                callback.invoke(2, R.string.lj_plug_qf_fubibuzu.getStringForResExt())
            }
            else -> {
                callback.invoke(-1, R.string.lingji_data_error.getStringForResExt())
            }
        }
    }
}
