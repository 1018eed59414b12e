package oms.mmc.fortunetelling.independent.base.utils

import android.content.Context
import com.talvavan.pay.http.GsonCallback
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.PayPointModel
import net.elrarix.HttpResult

/**
 * Prices of pay points from the pay server.
 */
object PayPriceUtils {

    /**
     * Hands the amount of the pay point pointId (priced as productId of the given type) to
     * callback; nothing when the price can't be read.
     */
    @JvmStatic
    fun getPayPrice(context: Context?, pointId: String, productId: String, type: String, callback: (Float) -> Unit) {
        PayHttpApi.getPointReq<PayPointModel>(context, "getPayPrice", pointId, productId, type)
            .execute(object : GsonCallback<PayPointModel>() {
                override fun onSuccess(response: HttpResult<PayPointModel>?) {
                    response?.body()?.amount?.let { callback.invoke(it) }
                }
            })
    }
}
