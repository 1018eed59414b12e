/*
 * Relays the outcome of a store payment. Success asks the server to deliver the gift for the
 * order, handing payType, propId, numText and callback on to GiftRequestCallback. Failure reports
 * false with a pay-fail message.
 */
package mmc.fortunetelling.pray.elraro.util

import android.app.Activity

import com.android.billingclient.api.Purchase
import com.talvavan.pay.bean.GmProductDetails
import com.talvavan.pay.googleiap.PayResultListener
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import app.elraro.api.QiFuApi

class BraraTraResultCallback(
        private val payType: Int,
        private val activity: Activity,
        private val propId: Int,
        private val numText: String,
        private val callback: Function2<Boolean, String, Unit?>
) : PayResultListener {
    /**
     * A cancel leaves callback uninvoked, so the caller gets no result at all for a cancelled
     * payment.
     */
    override fun onCancel() {

    }

    override fun onFail(msg: String) {
        callback.invoke(false, getStringForResExt(R.string.lingji_pay_fail))
    }

    override fun onSuccess(orderId: String, purchase: Purchase, productDetails: GmProductDetails?) {
        QiFuApi.requestQFTBuyGiftCall(orderId, GiftRequestCallback(payType, activity, propId, numText, callback))
    }
}
