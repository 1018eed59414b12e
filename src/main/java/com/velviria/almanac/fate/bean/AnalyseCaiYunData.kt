/*
 * Holds a wealth-fortune analysis as a tree of immutable data classes with no behaviour of their
 * own. The top-level class groups seven optional sections, and each section nests smaller records
 * such as titled text blocks, age-range dates and index scores. Every property is nullable, so
 * callers need safe calls at each level of the tree. Several shapes repeat under different names;
 * ZongShu, CaiYunZongShu and ZuHeBaZi, for example, each pair a dec string with a title.
 */
package com.velviria.almanac.fate.bean

data class AnalyseCaiYunData(
    val caiFuGeJu: CaiFuGeJu?,
    val caiYunAnalysis: CaiYunAnalysis?,
    val caiYunZongShu: CaiYunZongShu?,
    val liCaiFangShi: LiCaiFangShi?,
    val renShenCaiFu: RenShenCaiFu?,
    val shenCaiZhiDao: ShenCaiZhiDao?,
    val xianTianCaiFu: XianTianCaiFu?
) {
    data class BuJianYiFangShi(val dec: List<Dec>?, val title: String?)
    data class CaiFuGeJu(val geJu: GeJu?, val zongShu: ZongShu?)
    /**
     * CaiFuRiQi and PoCaiRiQi declare identical fields but stay distinct types, so a value of one
     * cannot be passed where the other is expected.
     */
    data class CaiFuRiQi(val ageRange: String?, val level: List<String>?, val level_id: List<String>?, val title: String?)
    data class CaiYunAnalysis(val colorBaZiPan: ColorBaZiPan?, val guShuShiYi: GuShuShiYi?, val title: String?, val zuHeBaZi: ZuHeBaZi?)
    /**
     * Here level is List<Any?> and scores is List<String>, whereas PoCaiZhiShu uses List<String>
     * and Any?, so the two index types cannot share handling code.
     */
    data class CaiYunZhiShu(val content: List<String>?, val desc: String?, val level: List<Any?>?, val level_id: List<String>?, val scores: List<String>?, val title: String?)
    data class CaiYunZongShu(val dec: String?, val title: String?)
    data class Dec(val img: String?, val name: String?)
    /**
     * Score-like fields such as louCaiZhiShu are declared as String, so any arithmetic on them
     * needs explicit parsing first.
     */
    data class GeJu(val analysis: String?, val level: String?, val levelId: String?, val louCaiId: String?, val louCaiZhiShu: String?, val pianCaiYun: String?, val tag: String?, val title: String?, val zhengCaiYun: String?)
    data class GuShuShiYi(val dec: List<String>?, val title: String?)
    data class LiCaiFangShi(val buJianYiFangShi: BuJianYiFangShi?, val shiHeFangShi: ShiHeFangShi?, val title: String?, val zongShu: ZongShu?)
    data class PoCaiRiQi(val ageRange: String?, val level: List<String>?, val level_id: List<String>?, val title: String?)
    data class PoCaiZhiShu(val content: List<String>?, val desc: String?, val level: List<String>?, val level_id: List<String>?, val scores: Any?, val title: String?)
    data class RenShenCaiFu(val baZiDaYun: String?, val caiFuRiQi: CaiFuRiQi?, val colorBaZiPan: ColorBaZiPan?, val desc: String?, val poCaiRiQi: PoCaiRiQi?, val title: String?, val zongShu: ZongShu?)
    data class ShenCaiZhiDao(val dec: List<String>?, val title: String?)
    data class ShiHeFangShi(val dec: List<Dec>?, val title: String?)
    data class ShiYi(val dec: List<String>?, val title: String?)
    /**
     * subValue, tag and zangGan are typed Any?, so reading them needs a runtime type check or
     * cast.
     */
    data class Tgdz(val color: String?, val mark: String?, val subValue: Any?, val tag: Any?, val value: String?, val wuxing: String?, val zangGan: Any?)
    data class XianTianCaiFu(val caiYunZhiShu: CaiYunZhiShu?, val colorBaZiPan: ColorBaZiPan?, val desc: String?, val poCaiZhiShu: PoCaiZhiShu?, val shiYi: ShiYi?, val title: String?)
    data class ZongShu(val dec: String?, val title: String?)
    data class ZuHeBaZi(val dec: String?, val title: String?)
}
