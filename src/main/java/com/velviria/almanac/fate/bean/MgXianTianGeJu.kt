/*
 * Holds three nullable nested objects, an untyped tag and a title, and any of these fields may be
 * null.
 */
package com.velviria.almanac.fate.bean

data class MgXianTianGeJu(
    val baZiAnalysis: MgBaZiAnalysis?,
    val geJuAnalysis: MgGeJuAnalysis?,
    val shiShenShangGuanTag: Any?,
    val title: String?,
    val xianTianXingGe: MgXianTianXingGe?
)
