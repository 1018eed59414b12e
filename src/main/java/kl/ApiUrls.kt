package kl

import oms.mmc.fortunetelling.independent.elrevan.data.ElreVanCoreRequestUrl

/**
 * The VIP paths of the ziwei server.
 */
object ApiUrls {
    /** Binds a VIP order paid without login (order_id) to the user (user_id). */
    @JvmField
    val VIP_MAKE = ElreVanCoreRequestUrl.HOST_URL + "/elrevan/vip/bind"

    /** Sends all the VIP welfare coupons to the user. */
    @JvmField
    val VIP_WEAL_SEND_ALL = ElreVanCoreRequestUrl.HOST_URL + "/elrevan/vip/weal/send_all"

    /** Sends one VIP welfare coupon (weal_id) to the user. */
    @JvmField
    val VIP_WEAL_SEND_ONE = ElreVanCoreRequestUrl.HOST_URL + "/elrevan/vip/weal/send_one"
}
