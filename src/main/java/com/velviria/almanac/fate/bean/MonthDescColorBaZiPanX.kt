/*
 * Immutable data value where every property is nullable and only diZhi, tianGan and zangGan have
 * concrete element types.
 */
package com.velviria.almanac.fate.bean

/**
 * zangGan nests lists, so each outer entry holds its own list of MonthDescZangGanX.
 */
data class MonthDescColorBaZiPanX(
    val daYun: Any?,
    val diShi: Any?,
    val diZhi: List<MonthDescDiZhiX>?,
    val gender: Any?,
    val kongWang: Any?,
    val lunarText: Any?,
    val mingGong: Any?,
    val naYin: Any?,
    val qiDaYun: Any?,
    val riKong: Any?,
    val riZhuWangRuo: Any?,
    val shenSha: Any?,
    val shengGong: Any?,
    val shengXiao: Any?,
    val shiShen: Any?,
    val solarText: Any?,
    val taiYuan: Any?,
    val tianGan: List<MonthDescTianGanX>?,
    val wangXiangXiuQiuSi: Any?,
    val wuXingCount: Any?,
    val xiYongShen: Any?,
    val zangGan: List<List<MonthDescZangGanX>>?,
    val zhiShen: Any?
)
