/*
 * Serializable title and dec text pair; both default to null.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class LiuYearDecStr(
    val dec: String? = null,
    val title: String? = null,
) : Serializable {
}
