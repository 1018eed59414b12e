/*
 * Nullable key and value string pair; equality and hashCode compare both fields.
 */
package com.velviria.almanac.fate.bean

data class DiZhi(
    val key: String?,
    val value: String?
)
