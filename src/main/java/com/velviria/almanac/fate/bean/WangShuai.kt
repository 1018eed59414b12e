/*
 * Immutable value holder for three nullable string lists, compared by content.
 */
package com.velviria.almanac.fate.bean

data class WangShuai(
    val remark: List<String>?,
    val value: List<String>?,
    val ziDingWangShuai: List<String>?
)
