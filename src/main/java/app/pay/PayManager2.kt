/*
 * Sells and restores a monthly ad-free subscription and mirrors its state into UnlockManager's
 * ad-VIP flag. onCreate must run first: it creates the MMCPayController that pay, onActivityResult
 * and onDestroy rely on, and it queries existing purchases so applyPurchase can set or clear the
 * flag. subMonthAdVip builds a month-stamped ServiceContent and sends it through pay into
 * PayIntentParams for the controller. The controller's callbacks set the flag on success and route
 * cancel and failure to the three-argument handlers. getPayOrder re-queries purchases for a
 * restore, and the map-based pay overload goes straight to BraraTraManager2.
 */
package app.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.net.VolleyHttpService
import app.version.PayVersionManager
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talvavan.pay.googleiap.BraraTraManager
import com.talvavan.pay.googleiap.BraraTraManager2
import com.talvavan.pay.googleiap.PayResultListener
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.PayParams.Products
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.R
import com.velviria.almanac.base.pay.BraraTraBase
import com.velviria.almanac.base.pay.UnlockManager
import com.velviria.almanac.utils.Utils
import oms.mmc.pay.MMCPayController
import oms.mmc.pay.MMCPayController.ServiceContent
import oms.mmc.pay.PayIntentParams
import oms.mmc.util.LogUtil
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class PayManager2 : BraraTraBase() {

    /**
     * Null until onCreate. The lifecycle methods skip their work while it is null, but pay
     * dereferences it with !! and throws if called earlier.
     */
    private var payController: MMCPayController? = null

    /**
     * Used as the product id by subMonthAdVip and by PayParams.genPayParams, and passed in place
     * of the incoming product id to the three-argument cancel and failure handlers.
     */
    private val appId = "10209"

    //8刀一个月
    private val price = 8f

    /**
     * Restore path: reports the outcome with toasts instead of running each record through
     * applyPurchase as onCreate does.
     */
    fun getPayOrder(activity: Activity?) {
        BraraTraManager.getInstance().queryPurchases(activity){ purchases ->
            restorePurchases(activity, purchases)
        }
    }

    /**
     * A null purchase or one that is not auto-renewing clears the flag. An auto-renewing one sets
     * it only in the PURCHASED state, so PENDING clears it. handlePurchases calls this once per
     * record, so the last record decides the result: cancelled then active ends true, and active
     * then cancelled ends false.
     */
    private fun applyPurchase(purchase: Purchase?) {
        if (purchase == null) {
            //取消订阅
            UnlockManager.setIsSubAdVip(context, false)
            return
        }
        if (!purchase.isAutoRenewing) {//取消订阅
            UnlockManager.setIsSubAdVip(context, false)
        } else {
            val sign = purchase.developerPayload
            val purchaseTime = purchase.purchaseTime
            val state = purchase.purchaseState
            val orderId = purchase.orderId
            val gson = Gson()
            //处理业务,比如显示已经订阅
            if (state == Purchase.PurchaseState.PURCHASED) {
                UnlockManager.setIsSubAdVip(context, true)
            } else {
                UnlockManager.setIsSubAdVip(context, false)
            }
        }
    }

    /**
     * The controller sees the result first, then PayVersionManager. Results that arrive before
     * onCreate are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (payController == null) {
            return
        }
        payController!!.onActivityResult(requestCode, resultCode, data)
        PayVersionManager.setPayResult(requestCode, data,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.e("ShunLiPayManager", "onCreate")
        payController = MMCPayController(activity, this)
        // mFlow is static, so every controller instance shares it; pay sets it again right before
        // goPay.
        MMCPayController.mFlow = MMCPayController.MMCPayFlow.BRARATRA
        // Results go through handlePurchases, which applies each record and fires payCallback only
        // when at least one record came back.
        BraraTraManager.getInstance().queryPurchases(activity){ purchases ->
            handlePurchases(this, purchases)
        }
    }

    override fun onDestroy() {
        if (payController == null) {
            return
        }
        payController!!.onDestroy()
        // Skipped together with the controller teardown when onCreate never ran.
        VolleyHttpService.getInstance(context).cancelRequest(context)
    }

    override fun onPayCancel(orderid: String?,
                             productid: String?,
                             serverId: String?,
                             serviceContent: ServiceContent?) {
        // Drops the order and product ids and forwards appId as the product id; the three-argument
        // overload calls notifyPayCancel.
        onPayCancel(appId, serverId, serviceContent)
    }

    override fun onPayFailture(orderid: String?,
                               productid: String?,
                               serverId: String?,
                               serviceContent: ServiceContent?) {
        // Forwarded the same way; the three-argument failure handler has an empty body, so the
        // ad-VIP flag stays unchanged.
        onPayFailture(appId, serverId, serviceContent)
    }

    override fun onPaySuccessed(orderid: String?,
                                productid: String?,
                                serverid: String?,
                                serviceContent: ServiceContent?) {
        // The flag is set from this callback alone, before notifyPaySuccess reports the server id.
        UnlockManager.setIsSubAdVip(context, true)
        notifyPaySuccess(serverid)
    }

    override fun pay(productId: String?,
                     serverId: String?,
                     sc: ServiceContent,
                     price: Float,
                     productName: String?,
                     productContent: String?,
                     wxPayV3: Boolean,
                     prizeId: String?,
                     isSubscribe: Boolean) {
        val params = PayIntentParams()
        params.productid = productId
        params.serverid = serverId
        params.serviceContent = sc
        params.productPrice = price
        params.productName = productName
        params.productContent = productContent
        params.isWxPayV3 = wxPayV3
        params.prizeid = prizeId
        // Union, Alipay and WeChat flags are false here and enabBraraTra is true, so BraraTra is
        // the only channel this method enables.
        params.enabUnionPay = false
        params.enableAliPay = false // 默认关闭支付宝支付.
        params.enabWxPay = false // 微信支付.
        params.useAndroidM = true
        params.enabBraraTra = true
        // For a one-time purchase isGoogleSub keeps the PayIntentParams default.
        if (isSubscribe) {
            params.isGoogleSub = true
        }
        MMCPayController.mFlow = MMCPayController.MMCPayFlow.BRARATRA
        payController!!.goPay(activity, params)
    }

    override fun subMonthAdVip() {
        val nowDate = formatCurrentMonth()
        val productName = Utils.getApp().getString(R.string.almanac_setting_buy_ad)
        val subMonthContent = buildServiceContent(nowDate, "sub_month")
        // appId is the product id, dy_getvip is the fixed server id, the 8f class price is used,
        // the same string serves as name and content, and there is no WeChat V3, no prize, and
        // isSubscribe is true.
        pay(
            appId,
            "dy_getvip",
            subMonthContent,
            price,
            productName,
            productName,
            false,
            null,
            true)

    }

    override fun onPayCancel(productid: String?,
                             serverid: String?,
                             serviceContent: ServiceContent?) {
        notifyPayCancel()
    }

    override fun onPayFailture(productid: String?,
                               serverid: String?,
                               serviceContent: ServiceContent?) {
    }

    override fun onPaySuccessed(productid: String?,
                                serverid: String?,
                                serviceContent: ServiceContent?) {
    }

    private fun formatCurrentMonth(): String {
        val formatter = SimpleDateFormat("yyyyMM", Locale.getDefault())
        // Uses the default time zone, so the six-digit year-month value changes at local month
        // boundaries.
        return formatter.format(Date())
    }

    /**
     * Wraps the JSON text of sub_type and start_date with the fixed number 1. A JSONException is
     * only printed, so the content may lack keys.
     */
    private fun buildServiceContent(startDate: String, subType: String): ServiceContent {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("sub_type", subType)
            jsonObject.put("start_date", startDate)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ServiceContent(1, jsonObject.toString())
    }

    companion object {
        /**
         * A null or empty list changes neither the flag nor payCallback.
         */
        private fun handlePurchases(braraTraManager: PayManager2,
                                    purchases: List<Purchase?>?) {
            // 如果购买记录存在，则进行处理
            if (purchases != null && purchases.size > 0) {
                for (purchase in purchases) {
                    braraTraManager.applyPurchase(purchase)
                }

                // 如果有监听回调，则告知购买记录已加载成功
                val mBraraTraCallBack = braraTraManager.payCallback
                mBraraTraCallBack?.braraTraCallBack()
            }
        }

        /**
         * Counts only records in the PURCHASED state. With none, it shows the not-found toast and
         * leaves the flag as it was.
         */
        private fun restorePurchases(activity: Activity?,
                                     purchases: List<Purchase?>?) {
            // 如果已完成付款的购买记录存在，则进行处理
            val purchased = purchases?.filter { purchase ->
                purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            if (purchased != null && purchased.size > 0) {
                for (purchase in purchased) {
                    Toast.makeText(activity, "恢復成功", Toast.LENGTH_LONG).show()
                    UnlockManager.setIsSubAdVip(activity, true)
                }
            } else {
                Toast.makeText(activity, "未能找到付費訂單", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Bypasses MMCPayController. It copies each map entry as a string property of one product,
     * builds PayParams with appId and fixed strings, and hands the listener to
     * BraraTraManager2.startPay.
     */
    override fun pay(productId: String?,
                     map: HashMap<String, String>?,
                     activity: Activity?,
                     listener: PayResultListener?) {
        val products = Products()
        products.setId(productId)
        val jsonObject = JsonObject()
        // A null map yields a product with an empty parameters object.
        if (map != null) {
            for (key in map.keys) {
                jsonObject.addProperty(key, map[key])
            }
        }
        products.setParameters(jsonObject)

        val recordModel = RecordModel()

        val payParams = PayParams.genPayParams(
            Utils.getApp(),
            appId,
            "galmerio",
            "unique",
            recordModel,
            listOf(products)
        )
        BraraTraManager2.getInstance().startPay(activity, payParams, listener)
    }
}
