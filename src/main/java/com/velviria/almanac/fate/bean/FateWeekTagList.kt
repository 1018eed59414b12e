/*
 * Wraps a nullable, reassignable list of FateWeekTag values, each carrying a day and its entries.
 */
package com.velviria.almanac.fate.bean

data class FateWeekTagList(
    var data: List<FateWeekTag>?
)
