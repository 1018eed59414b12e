/*
 * Pairs a title with a nullable integer value. Both fields accept null.
 */
package com.velviria.almanac.fate.bean

data class CurrTimeQuataTor(
    var dec: Int?,
    var title: String?
)
