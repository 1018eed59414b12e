package com.velviria.almanac.fate.bean

/**
 * 事业发展
 */
data class ShiYeFaZhan(
    val fa_zhan_zhi_ye: List<String>?,
    val jin_qi_shi_ye_yun: String?,
    val san_cai_gui_ren: List<com.velviria.almanac.fate.bean.SanCaiGuiRen>?,
    val shi_ye_cheng_jiu: String?,
    val zhi_ye_fang_xiang: String?
)
