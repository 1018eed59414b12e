/*
 * Bundles five optional analysis sections into one value, and any of them may be null.
 */
package com.velviria.almanac.fate.bean

data class AnalyseMingGeData(
    val baZiMingGeShiShen: MgBaZiMingGeShiShen?,
    val colorBaZiPan: MgColorBaZiPan?,
    val mingPanJieDu: MingPanJieDu?,
    val xianTianGeJu: MgXianTianGeJu?,
    val xianTianMingPan: MgXianTianMingPan?
)
