/*
 * Holds one chart's computed values as an immutable Kotlin data class, so equals, hashCode and
 * copy cover every constructor field.
 */
package com.velviria.almanac.fate.bean

/**
 * Every field except zhiShen is nullable and needs null checks; shenSha, zangGan and zhiShen are
 * nested lists, zangGan reusing ColorBaZiPan's type.
 */
data class WealthColorBaZiPan(
    val daYun: List<ZalroMexDaYunBean>?,
    val diShi: List<String>?,
    val diZhi: List<DiZhi>?,
    val gender: String?,
    val kongWang: List<String>?,
    val lunarText: String?,
    val mingGong: String?,
    val naYin: List<NaYin>?,
    val qiDaYun: String?,
    val riKong: String?,
    val riZhuWangRuo: String?,
    val shenSha: List<List<ShenSha>>?,
    val shengGong: String?,
    val shengXiao: String?,
    val shiShen: List<ShiShen>?,
    val solarText: String?,
    val taiYuan: String?,
    val tianGan: List<TianGan>?,
    val wangXiangXiuQiuSi: String?,
    val wuXingCount: List<WuXingCount>?,
    val xiYongShen: String?,
    val zangGan: List<List<ColorBaZiPan.ZangGan>>?,
    val zhiShen: List<List<ZhiShen>>
)
