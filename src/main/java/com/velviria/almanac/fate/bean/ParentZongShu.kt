/*
 * Holds an optional description string alongside a title that can never be null.
 */
package com.velviria.almanac.fate.bean

data class ParentZongShu(val dec: String?, val title: String)
