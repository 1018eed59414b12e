package com.velviria.almanac.fate.bean

/**
 * 十神星分析
 */
data class MgShiShenXing(
    val remark: String?,
    val shiShenXingList: List<MgShiShenXingX>?
)
