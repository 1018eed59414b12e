package oms.mmc.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a pay screen is asked to sell and how, passed in and back under the intent extra
 * "com_velviria_pay_intent_params". The result fields (orderId, serverid, ...) are filled on the way.
 */
@Parcelize
class PayIntentParams(
    @JvmField var orderId: String? = null,
    @JvmField var productid: String? = null,
    @JvmField var serverid: String? = null,
    @JvmField var serviceContent: MMCPayController.ServiceContent? = null,
    @JvmField var productName: String? = null,
    @JvmField var productContent: String? = null,
    @JvmField var productPrice: Float = 0f,
    @JvmField var productOriginPrice: String? = null,
    @JvmField var useCustomerProName: Boolean = false,
    @JvmField var hiddenPrice: Boolean = false,
    @JvmField var couponTitle: String? = null,
    @JvmField var isWxPayV3: Boolean = false,
    @JvmField var prizeid: String? = null,
    @JvmField var enablePrize: Boolean = false,
    @JvmField var userid: String? = null,
    @JvmField var channel: String? = null,
    @JvmField var enableAliPay: Boolean = false,
    @JvmField var enabWxPay: Boolean = false,
    @JvmField var enabUnionPay: Boolean = false,
    @JvmField var enabBraraTra: Boolean = false,
    @JvmField var isGoogleSub: Boolean = false,
    @JvmField var useAndroidM: Boolean = false,
    @JvmField var onLineOrderId: String? = null,
    @JvmField var onLineServerId: String? = null,
) : Parcelable {
    companion object {
        /** An order made online (onLineOrderId set) takes its product info from the online url. */
        @JvmStatic
        fun isUrlOnline(params: PayIntentParams?): Boolean = !params?.onLineOrderId.isNullOrEmpty()
    }
}
