/*
 * Immutable value with a required title and optional dec and guide string lists.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanBook(
        val dec: List<String>?,
        val guide: List<String>?,
        val title: String
)
