/*
 * Pairs an img string with a name; either may be null.
 */
package com.velviria.almanac.fate.bean

data class WealthDec(val img: String?, val name: String?)
