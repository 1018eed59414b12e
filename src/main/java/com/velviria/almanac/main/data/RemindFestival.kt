/*
 * Pairs a required numeric type with a required name; both stay mutable.
 */
package com.velviria.almanac.main.data

data class RemindFestival(
    var type: Int,
    var name: String,
)
