/*
 * Serializable record of one entry's value, color and remarks; bgColor defaults to null, so
 * callers may leave it out.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class MingShuAnalysisTableViewSingleGanZhiInfo(val value: String?,
                                                    val color: String?,
                                                    val remark: List<String>?,
                                                    val bgColor: String? = null) : Serializable
