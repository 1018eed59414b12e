/*
 * Defines a fixed, serializable set of almanac display modes, each carrying the string kept in
 * cache and a VIP flag; only TraditionalMode and ClassicMode keep the default non-VIP value.
 */
package com.velviria.almanac.almanac

import java.io.Serializable

sealed class AlmanacMode(val cacheValue: String, val isVip: Boolean = false) : Serializable {
    /**
     * 传统版
     */
    object TraditionalMode : AlmanacMode("TraditionalMode")

    object ClassicMode : AlmanacMode("ClassicMode")

    object QuickMode : AlmanacMode("QuickMode", true)

    object DetailedMode : AlmanacMode("DetailedMode", true)

    object BigMode : AlmanacMode("BigMode", true)

    object DaoMode : AlmanacMode("DaoMode", true)

    object FoMode : AlmanacMode("FoMode", true)

    object ZeRiMode : AlmanacMode("ZeRiMode", true)
}
