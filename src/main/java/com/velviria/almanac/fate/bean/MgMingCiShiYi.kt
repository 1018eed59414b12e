/*
 * Holds a nullable title and a nullable list of dec strings.
 */
package com.velviria.almanac.fate.bean

data class MgMingCiShiYi(
    val dec: List<String>?,
    val title: String?
)
