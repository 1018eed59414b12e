package com.velviria.almanac.fate.bean

/**
 *     desc   : 财神相关
 */
 data class WealthRenShenCaiFu(
    val baZiDaYun: String?,
    val caiFuRiQi: WealthCaiFuRiQi?,
    val colorBaZiPan: ColorBaZiPan?,
    val desc: String?,
    val poCaiRiQi: WealthPoCaiRiQi?,
    val title: String?,
    val zongShu: WealthZongShuXX
)
