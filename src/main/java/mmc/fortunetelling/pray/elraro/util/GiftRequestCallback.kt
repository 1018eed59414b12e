/*
 * Final step after a store payment. When the server confirms the gift, payType 3 first stores the
 * bought prop count locally and reports success only after that finishes. Every other payType
 * reports success at once. A request error reports an order-callback failure.
 */
package mmc.fortunetelling.pray.elraro.util

import android.app.Activity

import com.lzy.okgo.callback.StringCallback
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.elrarix.HttpResult

class GiftRequestCallback(
        private val payType: Int,
        private val activity: Activity,
        private val propId: Int,
        private val numText: String,
        private val callback: Function2<Boolean, String, Unit?>
) : StringCallback() {
    override fun onError(response: HttpResult<String>?) {
        super.onError(response)
        callback.invoke(false, getStringForResExt(R.string.lj_service_order_callback_fail))
    }

    override fun onSuccess(response: HttpResult<String>?) {
        if (payType == 3) {
            // A non-numeric numText is passed on as null.
            BuddhaOfferManager.addUserPropNumToDB(activity, propId, numText.toIntOrNull()) {
                callback.invoke(true, getStringForResExt(R.string.lingji_pay_success))
            }
        } else {
            callback.invoke(true, getStringForResExt(R.string.lingji_pay_success))
        }
    }
}
