/*
 * Title and one text body; both arguments required, either may be null.
 */
package com.velviria.almanac.fate.bean

data class MingGeDec(
    val dec: String?,
    val title: String?
)
