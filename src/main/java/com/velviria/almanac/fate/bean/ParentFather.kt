/*
 * Holds one parent's data; every field except yourBaZiPan may be null.
 */
package com.velviria.almanac.fate.bean

/**
 * character and name are typed Any?, so readers must cast them before use.
 */
data class ParentFather(
    val baZiAnalysis: ParentBaZiAnalysis?,
    val character: Any?,
    val health: ParentHealth?,
    val name: Any?,
    val relation: ParentRelation?,
    val relativePan: ColorBaZiPan?,
    val shiYi: ParentShiYi?,
    val title: String?,
    val yourBaZiPan: ColorBaZiPan
)
