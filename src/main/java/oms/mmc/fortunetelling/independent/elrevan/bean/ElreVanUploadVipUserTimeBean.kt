/*
 * Carries a numeric status code, a message and an untyped data value.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

data class ElreVanUploadVipUserTimeBean(
    val code: Int,
    val data: Any,
    val msg: String
)
