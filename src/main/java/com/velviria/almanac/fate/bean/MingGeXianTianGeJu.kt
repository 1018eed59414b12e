/*
 * Groups two nested analyses, a MingGeXianTianXingGe and a title; shiShenShangGuanTag is typed
 * Any?, so it accepts any value or null.
 */
package com.velviria.almanac.fate.bean

data class MingGeXianTianGeJu(
    val baZiAnalysis: MingGeBaZiAnalysis?,
    val geJuAnalysis: MingGeGeJuAnalysis?,
    val shiShenShangGuanTag: Any?,
    val title: String?,
    val xianTianXingGe: MingGeXianTianXingGe?
)
