/*
 * Turns the reply to a gongfeng request into the five-value callback: a success flag, false for
 * the score flag, two zero counts, and an error message when the request failed.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.lzy.okgo.callback.StringCallback
import net.elrarix.HttpResult as CallResult
import l3.PermissionsHelper

class GongfengResultCallback(private val callback: (Boolean, Boolean, Int, Int, String?) -> Unit) : StringCallback() {

    override fun onError(result: CallResult<String>?) {
        super.onError(result)
        // Only error code 20022 shows the server's message; any other code, or a null message,
        // falls back to the gongfeng error string.
        callback.invoke(false, false, 0, 0, PermissionsHelper.getErrorInfo(result).let {
            // only code 20022 carries a message meant for the user
            if (it.code == 20022) it.msg else null
        }
                ?: R.string.elraro_gongfeng_error.getStringForResExt())
    }

    override fun onSuccess(result: CallResult<String>?) {
        val cModel = BuddhaDataManage.parseResponse(result?.body())
        // Only isSuccess of the parsed reply is checked; no content is read here.
        if (cModel.isSuccess) {
            callback.invoke(true, false, 0, 0, null)
        } else {
            callback.invoke(false, false, 0, 0, R.string.elraro_gongfeng_error.getStringForResExt())
        }
    }
}
