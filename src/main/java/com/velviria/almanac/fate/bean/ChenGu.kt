/*
 * Holds an optional title with an optional list of description strings; both may be null.
 */
package com.velviria.almanac.fate.bean

data class ChenGu(
        val dec: List<String>?,
        val title: String?
)
