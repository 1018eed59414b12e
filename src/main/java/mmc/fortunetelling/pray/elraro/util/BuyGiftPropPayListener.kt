/*
 * Bridges the store payment result to the server. A completed purchase sends its order id through
 * requestQFTBuyGiftCall, with a BuyGiftPropOrderCallback carrying the same type, activity, prop id
 * and count. That callback makes the final report.
 */
package mmc.fortunetelling.pray.elraro.util

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.talvavan.pay.bean.GmProductDetails
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import app.elraro.api.QiFuApi
import payment.PayCallback

class BuyGiftPropPayListener internal constructor(
    private val type: Int,
    private val activity: Activity,
    private val propId: Int,
    private val numText: String,
    private val callback: (Boolean, String) -> Unit
) :
    PayCallback {
    /**
     * Cancelling leaves callback uncalled, so the caller gets no result for it.
     */
    override fun onCancel() {
    }

    override fun onFail(msg: String) {
        // The msg passed in is not forwarded; a fixed pay-failure string is reported instead.
        callback.invoke(
            false,
            R.string.lingji_pay_fail.getStringForResExt()
        )
    }

    override fun onSuccess(
        orderId: String,
        purchase: Purchase,
        details: GmProductDetails?
    ) {
        QiFuApi.requestQFTBuyGiftCall(
            orderId,
            BuyGiftPropOrderCallback(
                type,
                activity,
                propId,
                numText,
                callback
            )
        )
    }
}
