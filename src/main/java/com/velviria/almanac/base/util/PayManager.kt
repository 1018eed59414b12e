/*
 * Starts an in-app purchase or subscription through BraraTraManager2. Each call wraps one product
 * id and its string parameters into a PayParams.Products, builds PayParams with the fixed merchant
 * and ad ids and an empty RecordModel, and passes them, with the activity and listener, to
 * startPay. The result reaches the caller only through the listener, since neither method returns
 * anything.
 */
package com.velviria.almanac.base.util

import android.app.Activity
import com.google.gson.JsonObject
import com.talvavan.pay.googleiap.BraraTraManager2
import com.talvavan.pay.googleiap.PayResultListener
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.utils.Utils
import java.util.HashMap

/**
@description 支付管理类
 **/
object PayManager {


    /**
     * The product list always holds exactly this one product. A null parameters map still sends an
     * empty JSON object.
     */
    fun pay(
        id: String?,
        parameters: HashMap<String?, String?>?,
        activity: Activity?,
        payModel: String,
        listener: PayResultListener?
    ) {
        val products = PayParams.Products()
        products.setId(id)
        val parametersJson = JsonObject()
        if (parameters != null) {
            val it = parameters.keys
            for (key in it) {
                // Entries with a null key are dropped, but a null value is still added as JSON
                // null.
                if (key != null) {
                    parametersJson.addProperty(key, parameters[key])
                }
            }
        }
        products.setParameters(parametersJson)

        val recordModel = RecordModel()
        //商家id
        val merchantId = "10209"
        //广告商id
        val adId = "user"
        val params = PayParams.genPayParams(
            Utils.getApp(), merchantId, payModel,
            adId,
            recordModel,
            java.util.Collections.singletonList(products)
        )

        BraraTraManager2.getInstance().startPay(activity, params, listener)
    }

    fun subscribe(
        id: String?,
        parameters: HashMap<String?, String?>?,
        activity: Activity?,
        payModel: String,
        listener: PayResultListener?
    ) {
        val products = PayParams.Products()
        products.setId(id)
        val parametersJson = JsonObject()
        if (parameters != null) {
            val it = parameters.keys
            for (key in it) {
                if (key != null) {
                    parametersJson.addProperty(key, parameters[key])
                }
            }
        }
        products.setParameters(parametersJson)

        val recordModel = RecordModel()
        //商家id
        val merchantId = "10209"
        //广告商id
        val adId = "user"
        val params = PayParams.genPayParams(
            Utils.getApp(), merchantId, payModel,
            adId,
            recordModel,
            java.util.Collections.singletonList(products)
        )

        // This flag is the only step that differs from pay. It is set on the object genPayParams
        // just built, before startPay reads it.
        params.setGoogleSub(true)

        BraraTraManager2.getInstance().startPay(activity, params, listener)
    }


}
