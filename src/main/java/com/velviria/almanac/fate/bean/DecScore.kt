/*
 * Mutable pair of nullable dec and title; equality and hashCode follow both, so mutating an
 * instance used as a map key breaks lookup.
 */
package com.velviria.almanac.fate.bean

data class DecScore(
    var dec: Int?,
    var title: String?
)
