/*
 * Mutable holder pairing a nullable Dec value with a nullable title string, compared by value
 * through the data class.
 */
package com.velviria.almanac.fate.bean

data class GoodLuck(
    var dec: Dec?,
    var title: String?
)
