/*
 * Carries a numeric status code, a message and a payload of type Data.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

data class ElreVanVipUserTimeBean(
    val code: Int,
    val `data`: Data,
    val msg: String
)
