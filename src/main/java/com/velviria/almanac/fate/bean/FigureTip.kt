/*
 * Mutable holder of two nullable strings, title and tip; the data class gives value equality,
 * hashing and copy.
 */
package com.velviria.almanac.fate.bean

data class FigureTip(
    var title: String?,
    var tip: String?
)
