/*
 * Mutable record of labels, scores, comments, title, current value and untyped starLevel; every
 * field is nullable.
 */
package com.velviria.almanac.base.bean

data class FigureX(
    var comment: List<String>?,
    var current: Int?,
    var labels: List<String>?,
    var scores: List<Int>?,
    var starLevel: Any?,
    var title: String?
)
