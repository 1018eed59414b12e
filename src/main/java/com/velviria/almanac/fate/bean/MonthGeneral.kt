/*
 * Title and text list default to empty when omitted, but either may still be passed null.
 */
package com.velviria.almanac.fate.bean

data class MonthGeneral(
    val dec: List<String>? = ArrayList(),
    val title: String? = ""
)
