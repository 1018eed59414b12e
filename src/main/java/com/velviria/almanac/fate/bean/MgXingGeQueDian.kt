/*
 * Holds a nullable list of strings and a title, so callers must tell a null list apart from an
 * empty one.
 */
package com.velviria.almanac.fate.bean

data class MgXingGeQueDian(
    val dec: List<String>?,
    val title: String?
)
