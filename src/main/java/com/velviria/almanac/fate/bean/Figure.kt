/*
 * Mutable data holder pairing nullable lists of label strings and integer scores with a title,
 * comment strings and an Int current value.
 */
package com.velviria.almanac.fate.bean

data class Figure(
    var comment: List<String>?,
    var current: Int?,
    var labels: List<String>?,
    var scores: List<Int>?,
    var title: String?
)
