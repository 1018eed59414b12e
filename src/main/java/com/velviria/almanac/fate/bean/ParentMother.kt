/*
 * Mirrors ParentFather, but baZiAnalysis, health, relation and shiYi use the X-suffixed types.
 */
package com.velviria.almanac.fate.bean

/**
 * Only yourBaZiPan is non-null, as in ParentFather.
 */
data class ParentMother(
    val baZiAnalysis: ParentBaZiAnalysisX?,
    val character: Any?,
    val health: ParentHealthX?,
    val name: Any?,
    val relation: ParentRelationX?,
    val relativePan: ColorBaZiPan?,
    val shiYi: ParentShiYiX?,
    val title: String?,
    val yourBaZiPan: ColorBaZiPan
)
