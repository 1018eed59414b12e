/*
 * Data class holding five nullable values, one marked as a color.
 */
package com.velviria.almanac.fate.bean

data class ShiShen(val color: String?, //颜色
                   val mark: Int?,
                   val subValue: String?,
                   val value: String?,
                   val wuxing: String?)
