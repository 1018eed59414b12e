/*
 * Groups three string lists, each allowed to be null.
 */
package com.velviria.almanac.fate.bean

data class GeJu (
    val remark        : List<String>?,
    val value         : List<String>?,
    val ziDingWangShuai: List<String>?,
)
