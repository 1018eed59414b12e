/*
 * Mutable pair of nullable integer dec and nullable title.
 */
package com.velviria.almanac.fate.bean

data class StarLevelX(
    var dec: Int?,
    var title: String?
)
