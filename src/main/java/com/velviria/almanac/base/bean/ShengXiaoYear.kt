/*
 * Wraps a nullable list of year integers, so callers must handle the null case.
 */
package com.velviria.almanac.base.bean

data class ShengXiaoYear(var yearList: List<Int>?)
