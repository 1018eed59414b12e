/*
 * Pairs a best and worst time, each with its analysis, under a title.
 */
package com.velviria.almanac.base.bean

data class MostTime(
    var bestAnalysis: String?,
    var bestTime: String?,
    var title: String?,
    var worstAnalysis: String?,
    var worstTime: String?
)
