/*
 * Holds one chart result as an immutable data class with every property nullable, so any field may
 * be absent; it has no behavior beyond Kotlin's generated equals, hashCode, toString, copy and
 * componentN functions.
 */
package com.velviria.almanac.fate.bean

/**
 * Any?-typed properties have no declared shape, so callers must check their runtime type;
 * ganZhiTiShi, shenSha, zangGan and zhiShen nest lists within lists.
 */
data class MgColorBaZiPan(
    val daYun: List<MgDaYun>?,
    val diShi: List<String>?,
    val diZhi: List<MgDiZhi>?,
    val diZhiRelation: Any?,
    val ganZhiTiShi: List<List<String>>?,
    val gender: String?,
    val jiaoYun: Any?,
    val kongWang: List<String>?,
    val liuNian: Any?,
    val lunarText: String?,
    val mingGong: String?,
    val naYin: List<MgNaYin>?,
    val qiDaYun: String?,
    val riKong: String?,
    val riZhuWangRuo: String?,
    val shenSha: List<List<MgShenSha>>?,
    val shengGong: String?,
    val shengXiao: String?,
    val shiShen: List<MgShiShen>?,
    val solarText: String?,
    val taiYuan: String?,
    val tianGan: List<MgTianGan>?,
    val tianGanRelation: Any?,
    val wangXiangXiuQiuSi: String?,
    val wuShen: MgWuShen?,
    val wuXingCount: List<MgWuXingCount>?,
    val xiYongShen: String?,
    val xiaoYun: Any?,
    val zangGan: List<List<MgZangGan>>?,
    val zhiShen: List<List<MgZhiShen>>?,
    val ziZuo: List<String>?
)
