/*
 * Holds serializable payment settings: a VIP flag that defaults to false and three nullable
 * strings that default to null.
 */
package oms.mmc.fortunetelling.independent.base.bean

import java.io.Serializable

class ElreVanMorePayConfig : Serializable {
    /**
     * 是否为在线测算VIP
     */
    var isOnlineCalravioVip = false

    var extendInfo: String? = null

    var channel: String? = null

    var appId: String? = null
}
