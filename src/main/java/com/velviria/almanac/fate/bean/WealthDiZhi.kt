/*
 * Holds one entry's fields; only wuxing is non-null, and tag is untyped Any?.
 */
package com.velviria.almanac.fate.bean

data class WealthDiZhi(val color: String?, val mark: Int?, val tag: Any?, val value: String?, val wuxing: String)
