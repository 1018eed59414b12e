/*
 * Immutable data holder; only zongShu must be present, while both sub-objects and title are
 * nullable.
 */
package com.velviria.almanac.fate.bean

data class WealthLiCaiFangShi(
    val buJianYiFangShi: WealthBuJianYiFangShi?,
    val shiHeFangShi: WealthShiHeFangShi?,
    val title: String?,
    val zongShu: WealthZongShuX
)
