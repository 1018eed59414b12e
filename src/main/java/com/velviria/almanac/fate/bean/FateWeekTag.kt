/*
 * Pairs a nullable day string with a nullable list of Obj entries, both reassignable.
 */
package com.velviria.almanac.fate.bean

data class FateWeekTag(
    var day: String?,
    var obj: List<Obj>?
)
