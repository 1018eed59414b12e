/*
 * Mutable pair of nullable title and dec text strings.
 */
package com.velviria.almanac.fate.bean

data class Worst(
        var dec: String?,
        var title: String?
)
