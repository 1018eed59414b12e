/*
 * Mutable holder of two nullable strings, dec and title; every constructor argument has no
 * default, so callers must pass both.
 */
package com.velviria.almanac.fate.bean

data class Good(
    var dec: String?,
    var title: String?
)
