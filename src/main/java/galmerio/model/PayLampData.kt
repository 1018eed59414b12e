/*
 * Serializable holder of a lamp id, its payment detail, first-buy flag and list_id.
 */
package galmerio.model

import java.io.Serializable

data class PayLampData(
        val lampId: String?,
        val lampDetailPay: LampDetailPay,
        val isFirstBuy: Boolean,
        var list_id: String?): Serializable {
}
