/*
 * Holds an optional dec string and an optional title.
 */
package com.velviria.almanac.fate.bean

data class MgDec(val dec: String?, val title: String?)
