/*
 * Another title-plus-nullable-dec section, structurally identical to ParentBaZiAnalysisX but a
 * distinct type.
 */
package com.velviria.almanac.fate.bean

data class ParentBaZiAnalysisXX(
    val dec: String?,
    val title: String
)
