package com.velviria.almanac.fate.bean

/**
 * Holds no state of its own and only groups the nested data classes.
 */
class AnalyseCauseData {

    /**
     * Every property is nullable, so callers must handle each one being absent. The Any? fields
     * have no fixed type, so check their runtime type before use.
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
        val ziZuo: List<String>?,
    )

    /**
     * A null score means the value is absent, which is not the same as 0.0.
     */
    data class ShiShen(
        val mean: String?,
        val score: Double?,
        val title: String?
    )

    data class ShenShaX(
        val color: Any?,
        val mark: String?,
        val subValue: Any?,
        val tag: Any?,
        val value: String?,
        val wuxing: Any?,
        val zangGan: Any?,
    )

    data class Partner(
        val dec: List<String>?,
        val title: String?
    )
}
