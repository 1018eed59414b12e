package com.velviria.almanac.base.bean

/**
 * Style and sound default to 0 and both colours to -0x2; icon and tips must be passed.
 */
data class WoodenFishConfig (
    var style: Int = 0,
    var icon: String?,
    var tips: String?,
    var textColor: Int = -0x2,
    var bgColor: Int = -0x2,
    var sound: Int = 0
)
