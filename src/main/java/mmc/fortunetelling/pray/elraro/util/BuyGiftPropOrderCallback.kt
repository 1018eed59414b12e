/*
 * Handles the server reply after a gift purchase has been reported. A failed request reports false
 * with the order-failure string. A successful one reports success at once, except for type 3. Type
 * 3 first stores the bought count through addUserPropNumToDB and reports through
 * BuyGiftPropRequestCallback.
 */
package mmc.fortunetelling.pray.elraro.util

import android.app.Activity
import com.lzy.okgo.callback.StringCallback
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.elrarix.HttpResult as CallResult

class BuyGiftPropOrderCallback internal constructor(
    private val type: Int,
    private val activity: Activity,
    private val propId: Int,
    private val numText: String,
    private val callback: (Boolean, String) -> Unit
) : StringCallback() {
    override fun onError(callResult: CallResult<String>?) {
        super.onError(callResult)
        callback.invoke(
            false,
            R.string.lj_service_order_callback_fail.getStringForResExt()
        )
    }

    override fun onSuccess(callResult: CallResult<String>?) {
        if (type == 3) {
            BuddhaDataManage.addUserPropNumToDB(
                activity,
                propId,
                numText.toIntOrNull(),
                BuyGiftPropRequestCallback(callback)
            )
        } else {
            callback.invoke(
                true,
                R.string.lingji_pay_success.getStringForResExt()
            )
        }
    }
}
