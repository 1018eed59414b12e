/*
 * Pairs a required title with an optional list of nullable strings.
 */
package com.velviria.almanac.fate.bean

data class WealthGuShuShiYi(val dec: List<String?>?, val title: String)
