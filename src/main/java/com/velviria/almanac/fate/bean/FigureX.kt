/*
 * Same fields as Figure plus starLevel typed Any?, so any value, of any type, can be stored there.
 */
package com.velviria.almanac.fate.bean

data class FigureX(
    var comment: List<String>?,
    var current: Int?,
    var labels: List<String>?,
    var scores: List<Int>?,
    var starLevel: Any?,
    var title: String?
)
