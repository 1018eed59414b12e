package com.velviria.almanac.fate.bean

/**
 * 先天财富 innate wealth section.
 */
data class WealthXianTianCaiFu(
    val caiYunZhiShu: WealthCaiYunZhiShu?,
    val colorBaZiPan: ColorBaZiPan?,
    val desc: String?,
    val poCaiZhiShu: WealthPoCaiZhiShu?,
    val shiYi: WealthShiYi?,
    val title: String
)
