/*
 * Serializable record pairing a title and day, month and year strings with a list of entries,
 * which must themselves be serializable.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class MingPanZhenDuanBean(val title: String,
                               val year: String,
                               val month: String,
                               val day: String,
                               val dec: List<CommonTitleAndDecListBean>) : Serializable
