/*
 * Receives the server's reply to an order-creation request for a gift prop and, when the reply
 * carries an order id, hands a payment request to PayManager. onError and a missing id both report
 * failure through callback with the pay-failure string. Otherwise onSuccess builds a PayParams
 * from the constructor values and passes a PayResultCallback carrying propId, propNum, amount and
 * the same callback, so the final outcome reaches the caller from there.
 */
package mmc.fortunetelling.pray.elraro.util

import android.app.Activity
import com.google.gson.JsonObject
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.talvavan.pay.http.GsonCallback
import net.elrarix.HttpResult as CallResult
import mmc.fortunetelling.pray.elraro.dao.BuddhaPayOrderBean
import login.config.LoginManager
import r1.PayManager

class BuyGiftPropCallback(private val callback: (Boolean, String) -> Unit,
                          private val productId: String,
                          private val amount: String,
                          private val activity: Activity,
                          private val subject: String?,
                          private val customAmount: Float?,
                          private val propId: Int,
                          private val propNum: Int) : GsonCallback<BuddhaPayOrderBean>() {

    override fun onError(result: CallResult<BuddhaPayOrderBean>?) {
        super.onError(result)
        callback.invoke(false, R.string.lingji_pay_fail.getStringForResExt())
    }

    override fun onSuccess(result: CallResult<BuddhaPayOrderBean>?) {
        // Any null along result, body, content or unique_id ends the method here after failure is
        // reported, so no payment starts.
        val order = result?.body()?.content?.unique_id ?: return callback.invoke(false, R.string.lingji_pay_fail.getStringForResExt())
        val mProducts = PayParams.Products().apply {
            id = productId
            parameters = JsonObject().apply {
                // The order id goes with the product as list_id, next to amount, and also becomes
                // the RecordModel id below.
                addProperty("list_id", order)
                addProperty("_amount", amount)
            }
        }
        val orderModel = RecordModel().apply { id = order }
        val payParams = PayParams.genPayParams(activity,
                "YOUR_PAY_APP_ID",
                "qifu_daoju",
                "unique",
                orderModel,
                listOf(mProducts))
        // Subject and customAmount are set only when given, so otherwise PayParams keeps what
        // genPayParams produced.
        if (subject != null) {
            payParams.subject = subject
        }
        if (customAmount != null) {
            payParams.customAmount = customAmount.toFloat()
        }
        // userId is filled only when a user is signed in.
        if (LoginManager.getMsgHandler().userInFo != null) {
            payParams.userId = LoginManager.getMsgHandler().userInFo.userId
        }
        PayManager.getInstance().startPay(activity, payParams, PayResultCallback(propId, activity, propNum, amount, callback))
    }
}
