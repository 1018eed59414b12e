/*
 * Handles the server reply to buying a prop with FuBi and maps it to a numeric code for callback.
 * The code is 1 after the FuBi task, analytics event and local prop count update, and 2 when the
 * server returns status 21011. It is -1 for any other status or a request error.
 */
package mmc.fortunetelling.pray.elraro.util

import android.content.Context

import com.lzy.okgo.callback.StringCallback
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import net.elrarix.HttpResult
import app.almanac.route.MonkServiceFacade
import app.http.ErrorInfoParser

class PropBuyCallback(
        private val fuBi: Int?,
        private val propData: BuddhaPropData,
        private val context: Context?,
        private val propId: Int,
        private val callback: Function2<Int, String, Unit>
) : StringCallback() {
    override fun onError(response: HttpResult<String>?) {
        super.onError(response)
        val errorInfo = ErrorInfoParser.getErrorInfo(response)
        callback.invoke(-1, errorInfo?.msg ?: getStringForResExt(R.string.lingji_data_error))
    }

    override fun onSuccess(response: HttpResult<String>?) {
        val baseData = BuddhaOfferManager.parseResponse(response?.body())
        when (baseData.status) {
            1 -> {
                // A null or non-positive fuBi, e.g. 0, skips the task call.
                if ((fuBi ?: 0) > 0) {
                    MonkServiceFacade.task_UseFuBi(fuBi ?: 0)
                }
                // A non-numeric prop type is reported as 0.
                AnalyticsEventReporter.sendQFTPropDialogBuyClick(
                        propData.type?.toIntOrNull() ?: 0,
                        propData.name,
                        fuBi?.toString()
                )
                // Success code 1 is sent only once the local count update calls back.
                BuddhaOfferManager.addUserPropNumToDB(context, propId) {
                    callback.invoke(1, getStringForResExt(R.string.md_buy_success))
                }
            }

            // not enough FuBi
            21011 -> {
                callback.invoke(2, getStringForResExt(R.string.lj_plug_qf_fubibuzu))
            }

            else -> {
                callback.invoke(-1, getStringForResExt(R.string.lingji_data_error))
            }
        }
    }
}
