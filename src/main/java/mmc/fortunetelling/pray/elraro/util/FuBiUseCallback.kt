/*
 * Handles the server reply to spending FuBi on a prop. On status 1 it records the FuBi task, adds
 * the used count to the local prop store in the background, and reports success only once that
 * finishes. Any other status or a request error reports false.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context

import app.almanac.route.MonkServiceFacade
import com.lzy.okgo.callback.StringCallback
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.elrarix.HttpResult
import app.http.ErrorInfoParser

class FuBiUseCallback(
        private val fuBi: Int?,
        private val context: Context,
        private val propIdText: String?,
        private val numText: String?,
        private val callback: Function2<Boolean, String, Unit>
) : StringCallback() {
    override fun onError(response: HttpResult<String>?) {
        super.onError(response)
        val errorInfo = ErrorInfoParser.getErrorInfo(response)
        // The server's own error message is preferred; without one the generic data-error text is
        // used.
        callback.invoke(false, errorInfo?.msg ?: getStringForResExt(R.string.lingji_data_error))
    }

    override fun onSuccess(response: HttpResult<String>?) {
        val baseData = BuddhaOfferManager.parseResponse(response?.body())
        if (baseData.status == 1) {
            // A null or non-positive fuBi, e.g. 0, skips the task call.
            if ((fuBi ?: 0) > 0) {
                MonkServiceFacade.task_UseFuBi(fuBi ?: 0)
            }
            // Null or unparseable text becomes 0, so numText "abc" passes a count of 0.
            val propId = propIdText?.toIntOrNull() ?: 0
            val numOfUse = numText?.toIntOrNull() ?: 0
            BuddhaOfferManager.addPropNumInBackground(context, propId, numOfUse) {
                callback.invoke(true, getStringForResExt(R.string.md_buy_success))
            }
        } else {
            callback.invoke(false, getStringForResExt(R.string.lingji_data_error))
        }
    }
}
