/*
 * Turns the server's order reply into a store purchase. The order's unique_id becomes both the
 * record id and the product's list_id, and the finished PayParams go to BraraTraManager2.startPay
 * with a BraraTraResultCallback. A missing id or a failed request ends the chain by reporting
 * false with a pay-fail message.
 */
package mmc.fortunetelling.pray.elraro.util

import android.app.Activity

import com.talvavan.pay.http.GsonCallback
import com.google.gson.JsonObject
import com.talvavan.pay.googleiap.BraraTraManager2
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import login.config.LoginManager
import mmc.fortunetelling.pray.elraro.dao.BuddhaPayOrderBean
import net.elrarix.HttpResult

/**
 * Runs after the server creates an order: it starts the store payment for it, and outcomes reach
 * callback through BraraTraResultCallback and GiftRequestCallback.
 */
class BuddhaOrderPayCallback(
        private val callback: Function2<Boolean, String, Unit?>,
        private val productId: String,
        private val amountText: String,
        private val activity: Activity,
        private val subject: String?,
        private val customAmount: Float?,
        private val payType: Int,
        private val propId: Int
) : GsonCallback<BuddhaPayOrderBean>() {

    /**
     * The base error handling runs first, then callback is told the payment failed.
     */
    override fun onError(response: HttpResult<BuddhaPayOrderBean>?) {
        super.onError(response)
        callback.invoke(false, getStringForResExt(R.string.lingji_pay_fail))
    }

    override fun onSuccess(response: HttpResult<BuddhaPayOrderBean>?) {
        // A null response, body or content counts the same as a missing id and lands in the
        // failure branch.
        val unique_id = response?.body()?.content?.unique_id
        if (unique_id != null) {
            val products = PayParams.Products()
            products.id = productId
            val jsonObject = JsonObject()
            jsonObject.addProperty("list_id", unique_id)
            // amountText travels twice: as the "_amount" product parameter here, and as numText to
            // BraraTraResultCallback, where GiftRequestCallback later parses it as a count.
            jsonObject.addProperty("_amount", amountText)
            products.parameters = jsonObject

            val model = RecordModel()
            model.id = unique_id
            val payParams = PayParams.genPayParams(activity,
                    "10209",
                    "qifu_daoju",
                    "unique",
                    model,
                    listOf(products)
            )

            // subject and customAmount replace the generated values only when given; null leaves
            // those fields as genPayParams returned them.
            if (subject != null) {
                payParams.subject = subject
            }

            if (customAmount != null) {
                payParams.customAmount = customAmount
            }
            // userId is filled only when the login handler holds user info.
            if (LoginManager.getMsgHandler().userInFo != null) {
                payParams.userId = LoginManager.getMsgHandler().userInFo.userId
            }
            BraraTraManager2.getInstance().startPay(activity, payParams, BraraTraResultCallback(payType, activity, propId, amountText, callback))
        } else {
            callback.invoke(false, getStringForResExt(R.string.lingji_pay_fail))
        }
    }
}
