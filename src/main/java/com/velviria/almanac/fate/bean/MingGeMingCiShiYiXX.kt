/*
 * Title and nullable list of nullable lines; both arguments must be given.
 */
package com.velviria.almanac.fate.bean

data class MingGeMingCiShiYiXX(
    val dec: List<String?>?,
    val title: String?
)
