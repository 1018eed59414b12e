package com.velviria.almanac.fate.bean

/**
 * Only nests the types below and holds no state of its own, so it never needs to be instantiated.
 */
class AnalyseCauseData {

    data class Mean(
        val dec: List<String>?,
        val guide: List<String>?,
        val title: String?
    )

    /**
     * subValue, tag and zangGan are Any?, so check their type before use.
     */
    data class NaYin(
        val color: String?,
        val mark: String?,
        val subValue: Any?,// 副纳音
        val tag: Any?,
        val value: String?,
        val wuxing: String?,
        val zangGan: Any?
    )

    /**
     * Every field is nullable, so each read needs a null check. The Any? fields keep no fixed type
     * and must be type-checked before any cast.
     */
    data class Pan(
        val daYun: List<DaYun>?,
        val diShi: List<String>?,
        val diZhi: List<DiZhi>?,
        val diZhiRelation: Any?,
        val ganZhiTiShi: List<List<String>>?,
        val gender: String?,
        val jiaoYun: Any?,
        val kongWang: List<String>?,
        val liuNian: Any?,
        val lunarText: String?,
        val mingGong: String?,
        val naYin: List<NaYin>?,
        val qiDaYun: String?,
        val riKong: String?,
        val riZhuWangRuo: String?,
        val shenSha: List<List<ShenShaX>>?,
        val shengGong: String?,
        val shengXiao: String?,
        val shiShen: List<ShiShenX>?,
        val solarText: String?,
        val taiYuan: String?,
        val tianGan: List<TianGan>?,
        val tianGanRelation: Any?,
        val wangXiangXiuQiuSi: String?,
        val wuShen: WuShen?,
        val wuXingCount: List<WuXingCount>?,
        val xiYongShen: String?,
        val xiaoYun: Any?,
        val zangGan: List<List<ZangGan>>?,
        val zhiShen: List<List<ZhiShenX>>?,
        val ziZuo: List<String>?
    )
}
