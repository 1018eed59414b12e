/*
 * Fetches a price list from the server, caches the raw response body in local key-value storage
 * under PRICE_KEY, and later looks up an item's original or vip price by product_id in that cached
 * JSON array. goPay fills a PayParams with the logged-in user's ids, turns its product list into
 * productString, marks VIP users for the vip price type, and starts BraraTraActivity for a result.
 * handlePayResult must then be called from the caller's onActivityResult to turn the returned
 * intent into a success or failure callback. Until a price response has been stored, both price
 * lookups return an empty string.
 */
package com.velviria.almanac.base.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.lzy.okgo.callback.StringCallback
import com.velviria.almanac.util.res.JsonUtils
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.PayParams
import app.device.AppUtils
import login.config.LoginManager
import net.elrarix.HttpResult
import oms.mmc.util.MmkvStore as PreferenceUtils
import oms.mmc.pay.MMCPayController
import oms.mmc.util.LogUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 支付相关：获取价格、发起支付及处理支付结果
 */

object PayManager {

    /**
     * 获取价格信息
     */
    fun getPrice(context: Context?) {
        // Sends the request without a listener, so only the cached value is updated on success.
        getPriceInfo(context, null)
    }

    /**
     * 获取价格信息，结果保存到本地
     *
     * @param listener  获取价格后的监听器
     */
    fun getPriceInfo(context: Context?, listener: PriceListener?) {
        // The listener is only called from onSuccess, after the body has been written, so code run
        // from the listener already reads the new list.
        PayHttpApi.getPriceReq(context, "price", object : StringCallback() {
            override fun onSuccess(response: HttpResult<String>) {
                // The whole body is stored as is; getPrice and getVipPrice later parse it as a
                // JSON array of objects with product_id, original_price and vip fields.
                PreferenceUtils.put(context, PRICE_KEY, response.body())
                listener?.onSuccess()
            }
        })
    }

    /**
     * Callback for getPriceInfo; only success is reported.
     */
    interface PriceListener {

        /**联网获取成功*/
        fun onSuccess()
    }

    /**
     * 获取价格
     *
     * @param productId 商品的productId
     */
    fun getPrice(context: Context?, productId: String): String? {
        // Starts as an empty string, so an empty cache, an unknown product_id or a parse error all
        // return "" rather than null.
        var price: String? = ""
        val pricesStr = PreferenceUtils.get(context, PRICE_KEY, "") as String
        if (!TextUtils.isEmpty(pricesStr)) {
            try {
                val jsonArray = JSONArray(pricesStr)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    if (productId == jsonObject.getString("product_id")) {
                        price = jsonObject.getString("original_price")
                        // Drops a trailing ".0" from the price text, e.g. "30.0" becomes "30".
                        price = price!!.removeSuffix(".0")
                        // Stops at the first match, so a later entry with the same product_id is
                        // never read.
                        break
                    }
                }
            } catch (e: Exception) {
                // A malformed cache, or an entry lacking product_id or original_price, ends the
                // scan here, and whatever price was set so far is returned.
                e.printStackTrace()
            }

        }
        return price
    }

    //获取vip价格
    fun getVipPrice(context: Context?, productId: String): String {
        // Same lookup as getPrice but reads the vip field; with no cache or no match the result is
        // "".
        var price: String = ""
        val pricesStr = PreferenceUtils.get(context, PRICE_KEY, "") as String
        if (!TextUtils.isEmpty(pricesStr)) {
            try {
                val jsonArray = JSONArray(pricesStr)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    if (productId == jsonObject.getString("product_id")) {
                        price = jsonObject.getString("vip")
                        // As in getPrice, "88.0" becomes "88", while "88.50" is left unchanged.
                        price = price.removeSuffix(".0")
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return price
    }

    /**
     * 支付,弹出支付选择
     *
     * @param payParams 支付参数
     * 请注意：这里一定要用startActivityForResult来启动，为后续接收数据做联系
     */
    @JvmStatic
    fun goPay(context: Activity?, payParams: PayParams?) {
        // Uses request code 567, the only code that handlePayResult acts on.
        goPay(context, payParams, 567, null, null)
    }

    @JvmStatic
    fun goPay(context: Activity?, payParams: PayParams?, serviceContent: MMCPayController.ServiceContent?, serverid: String?) {
        goPay(context, payParams, 567, serviceContent, serverid)
    }

    @JvmStatic
    fun goPay(context: Activity?, payParams: PayParams?, requestCode: Int, serviceContent: MMCPayController.ServiceContent?=null, serverId: String?=null) {
        // A null payParams throws before anything is started, while a null context only skips the
        // launch further down.
        if(payParams==null){
            throw  IllegalArgumentException("payParams 不能为null")
        }
        val b = Bundle()
        val tag = LogUtil.TAG
        // User ids are copied only when a user is logged in; otherwise the params keep whatever
        // ids the caller set.
        if (LoginManager.getMsgHandler().userInFo != null) {
            payParams.userId = LoginManager.getMsgHandler().userId
            payParams.lingjiUserId = LoginManager.getMsgHandler().userInFo.userCenterId
        }
        // Products are turned into a JSON string and the list is set to null, so the serialized
        // params carry productString instead of the list.
        val json = JsonUtils.toJson(payParams.products)
        payParams.productString = json
        payParams.products = null
        // VIP users get priceType vip and no VIP intro; for everyone else priceType stays as the
        // caller set it.
        if (LoginManager.getMsgHandler().userInFo != null && LoginManager.getMsgHandler().userInFo.isVip) {
            //vip
            payParams.isShowVipIntro = false
            payParams.priceType = "vip"
        } else {
            //Not vip
            payParams.isShowVipIntro = true
        }
        if (!TextUtils.isEmpty(AppUtils.channelName)) {
            // Sets the channel name on PayParams itself, not on this instance.
            PayParams.setChannelName(AppUtils.channelName)
        }
        if (serviceContent != null) {
            // Optional extras are added only when present: serviceContent under data, and serverId
            // under serverId.
            b.putParcelable("data", serviceContent)
        }
        if (!TextUtils.isEmpty(serverId)) {
            b.putString("serverId", serverId)
        }
        // The params are put into the bundle after all the changes above, so the started activity
        // receives the filled ids, productString and priceType.
        b.putSerializable("com_velviria_pay_intent_params", payParams)
        val intent = Intent(context, BraraTraActivity::class.java)
        intent.putExtras(b)
        try {
            if (context != null) {
                // The result comes back to this activity's onActivityResult; any failure to start
                // is only logged.
                context.startActivityForResult(intent, requestCode)
            }
        } catch (e: Exception) {
            LogUtil.e("PayParams", "开启支付Activity失败", e)
        }
    }

    /**
     * 支付后的回调函数，请注意一定要在onActivityResult中调用这个函数
     */
    @JvmStatic
    fun handlePayResult(requestCode: Int, resultCode: Int, data: Intent?,
                        listener: PayResultListener?) {
        // 判断支付是否成功
        if (requestCode == 567 && resultCode == Activity.RESULT_OK) {
            // Only request code 567 with RESULT_OK reaches this point; any other request or result
            // code produces no callback at all, not even onFail.
            if (data == null) {
                return
            }
            // A missing pay_status defaults to 0, which counts as failure; only 2 means success.
            val pay_status = data.getIntExtra("pay_status", 0)
            // 支付成功
            if (pay_status == 2) {
                val orderinfo = data.getStringExtra("pay_order_data")
                if (listener != null) {
                    try {
                        // Order strings starting with LAPP or FREE are passed on whole; anything
                        // else is parsed as a JSON object and its id is reported, e.g. {"id":"A1"}
                        // gives "A1".
                        if (orderinfo!!.startsWith("LAPP") || orderinfo.startsWith("FREE")) {
                            listener.onSuccess(orderinfo)
                        } else {
                            listener.onSuccess(JSONObject(orderinfo).getString("id"))
                        }
                    } catch (e: JSONException) {
                        // If the order text is not valid JSON or has no id, neither onSuccess nor
                        // onFail is called.
                        e.printStackTrace()
                    }

                }
            } else {
                if (listener != null) {
                    listener.onFail()
                }
            }
        }
    }

    /**
     * Storage key shared by getPriceInfo, which writes it, and the two price lookups, which read
     * it.
     */
    const val PRICE_KEY = "lingji_price_key_sp"

    /**
     * 积分奖品商品
     */
    val LINGJI_JIFEN_PRIZE = arrayOf("0705001", "0705002", "0705003", "0705004",
        "0705005", "0705006")

    /**
     * V3新商品 (30day, 90day, 365day)
     */
    val V3_GOOGLE_PAY_PONIT_CALLEREL = arrayOf("cbg_goods_time_30day", "cbg_goods_time_90day", "cbg_goods_time_365day")

    /**
     * VIP身份商品 (30day, 90day, 365day)
     */
    val V3_GOOGLE_PAY_PONIT_CALLEREL_VIP = arrayOf("cbg_goods_time_30day_vip", "cbg_goods_time_90day_vip", "cbg_goods_time_365day_vip")

    /**
     * V3新商品
     */
    val CALLEREL_POINT_V3 = arrayOf("102090435", "102090436", "102090437")

    /**
     * VIP身份商品
     */
    val CALLEREL_POINT_V3_VIP = arrayOf("102090438", "102090439", "102090440")

    /**
     * Receives the outcome from handlePayResult.
     */
    interface PayResultListener {

        /**
         * 支付成功回调
         * <P>
         * 参数：
         *
         * 1.orderId——订单ID
         */
        fun onSuccess(orderId: String?)

        /**
         * 支付失败回调
         */
        fun onFail()

    }
}
