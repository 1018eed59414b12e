/*
 * Groups optional analysis, children, name, shiYi and title around a required yourBaZiPan value.
 */
package com.velviria.almanac.fate.bean

data class ParentYounger(
    val baZiAnalysis: ParentBaZiAnalysisXX?,
    val childData: List<ParentChildData>?,
    val name: String?,
    val shiYi: ParentShiYiXX?,
    val title: String?,
    val yourBaZiPan: ColorBaZiPan
)
