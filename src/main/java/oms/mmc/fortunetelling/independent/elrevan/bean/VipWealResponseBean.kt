/*
 * Wraps VipWealResponseData with a message and a status code, and is Serializable.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

data class VipWealResponseBean(
    val data: VipWealResponseData,
    val msg: String,
    val code: Int
) : Serializable
