/*
 * Same fields as ParentShiYi; a separate type, so equality never crosses classes.
 */
package com.velviria.almanac.fate.bean

data class ParentShiYiX(
    val dec: List<String>?,
    val title: String
)
