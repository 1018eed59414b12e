/*
 * Holds mutable calendar display settings; alpha defaults to 100 and the four colours share one
 * default.
 */
package com.velviria.almanac.base.bean

data class CalendarConfig(
    var alpha: Int = 100,
    var titleTextColor :Int = -0x00000002,
    var textColor :Int = -0x00000002,
    var bgColor : Int  = -0x00000002,
    var titleColor :Int  = -0x00000002 //标题颜色
)
