/*
 * Defines an immutable tree of data classes for one analysis result, with AnalyseCauseData at the
 * root and its section types nested inside it. Every property is nullable, so any section or field
 * may be missing and readers must null-check at every level before descending. The compiler
 * generates equals, hashCode, copy and toString from each constructor's properties, so changing a
 * field means building a new object with copy. Fields typed Any? have no fixed shape in these
 * types, so code that reads them needs runtime type checks.
 */
package com.velviria.almanac.fate.bean

/**
 * Root object with five independent sections. A null section does not affect the others, and
 * equality compares all five recursively.
 */
data class AnalyseCauseData(
        val baZi: BaZi?,
        val career: Career?,
        val pan: Pan?,
        val shiYeGuiRen: ShiYeGuiRen?,
        val startBusiness: StartBusiness?
) {

    /**
     * Section that groups GeJu, HouTian, JieDu, ShiYe and XianTian. Its title is Any? while most
     * other titles are String?, so it cannot be shown as text without a type check.
     */
    data class BaZi(
            val geJu: GeJu?,
            val houTian: HouTian?,
            val jieDu: JieDu?,
            val shiYe: ShiYe?,
            val title: Any?,
            val xianTian: XianTian?
    )

    /**
     * Reached only through HouTian.baZi. Each ShiShen element carries a nullable Double score, so
     * sorting or summing the scores must handle nulls.
     */
    data class BaZiX(
            val guide: String?,
            val shiShen: List<ShiShen>?,
            val title: String?
    )

    /**
     * Reached through Career.baZi and distinct from BaZi and BaZiX despite the similar name. Here
     * dec is a plain list of strings.
     */
    data class BaZiXX(
            val dec: List<String>?,
            val jiSheng: String?,
            val title: String?,
            val yongShen: String?
    )

    /**
     * Declares the same dec/title shape as Company, GoodCareer, JieDu, Partner, Start, ZhiYe and
     * ZongShu. Because they are separate classes, an instance of one never equals an instance of
     * another, even with identical values.
     */
    data class BadCareer(
            val dec: List<String>?,
            val title: String?
    )

    /**
     * Shares its fields with DiWeiLevel, and both hang off GeJu. levelNum is a nullable Int, so a
     * numeric comparison needs a fallback for null.
     */
    data class CaiFuLevel(
            val desc: String?,
            val levelNum: Int?,
            val title: String?
    )

    data class Career(
            val baZi: BaZiXX?,
            val badCareer: BadCareer?,
            val company: Company?,
            val goodCareer: GoodCareer?,
            val title: String?,
            val zongShu: ZongShu?
    )

    data class Company(
            val dec: List<String>?,
            val title: String?
    )

    /**
     * One element of Pan.daYun. It nests Tgdz, ShenShaX and ZhiShenX lists, whose element types
     * are non-null even though each list itself may be null.
     */
    data class DaYun(
            val age: String?,
            val changSheng: String?,
            val diZhiRelation: Any?,
            val ganZhiTiShi: List<String>?,
            val kongWang: String?,
            val liuNian: Any?,
            val naYin: String?,
            val shenSha: List<ShenShaX>?,
            val shiShen: String?,
            val shiShenColor: String?,
            val subShiShen: String?,
            val tgdz: List<Tgdz>?,
            val tianGanRelation: Any?,
            val year: String?,
            val zhiShen: List<ZhiShenX>?,
            val ziZuo: String?
    )

    /**
     * Element type of ShiYe.dec, so in ShiYe dec is a list of objects, not the list of strings it
     * is in most other types. Each element holds its own dec and guide string lists.
     */
    data class Dec(
            val dec: List<String>?,
            val guide: List<String>?,
            val title: String?
    )

    data class ChongHe(
        val chong: List<String>?,
        val he: List<String>?
    )

    data class DiLiTopic(
        val mark: String?,
        val title: String?,
        val value: String?
    )

    data class DiWeiLevel(
        val desc: String?,
        val levelNum: Int?,
        val title: String?
    )

    /**
     * Uses the same seven property names as TianGan, NaYin, Tgdz, ZangGan, ShiShenX, ZhiShenX and
     * ShenShaX, but the types differ between them. For example, here tag is String? while in
     * ShenShaX it is Any?, so moving data between them needs explicit mapping.
     */
    data class DiZhi(
        val color: String?,
        val mark: String?,
        val subValue: Any?,
        val tag: String?,
        val value: String?,
        val wuxing: String?,
        val zangGan: Any?
    )

    data class GeJu(
        val caiFuLevel: CaiFuLevel?,
        val dec: List<String>?,
        val diWeiLevel: DiWeiLevel?,
        val title: String?,
        val zongShu: ZongShu?
    )

    data class GoodCareer(
        val dec: List<String>?,
        val title: String?
    )

    data class GuiRen(
        val dec: List<String>?,
        val img: List<Img>?,
        val title: String?
    )

    data class HoldBack(
        val dec: List<String>?,
        val title: String?
    )

    data class HouTian(
        val baZi: BaZiX?,
        val title: String?,
        val zhiYe: ZhiYe?
    )

    data class Img(
        val dec: String?,
        val title: String?
    )

    data class JieDu(
        val dec: List<String>?,
        val title: String?
    )

    data class Mean(
        val dec: List<String>?,
        val guide: List<String>?,
        val title: String?
    )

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
     * Largest section. shenSha, zangGan and zhiShen are lists of lists, so reading one item takes
     * two indices. Either level's list may be null, but elements are declared non-null.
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

    /**
     * Here subValue is String? where DiZhi and TianGan use Any?.
     */
    data class ShiShenX(
        val color: String?,
        val mark: String?,
        val subValue: String?,
        val tag: Any?,
        val value: String?,
        val wuxing: String?,
        val zangGan: Any?
    )

    data class ShiYe(
        val dec: List<Dec>?,
        val title: String?
    )

    /**
     * GuiRen and XiaoRen have identical fields, including an Img list, yet remain separate types.
     */
    data class ShiYeGuiRen(
        val guiRen: GuiRen?,
        val title: String?,
        val xiaoRen: XiaoRen?
    )

    data class Start(
        val dec: List<String>?,
        val title: String?
    )

    /**
     * Bundles the Mean, Partner and Start sections. Mean alone also carries a guide list.
     */
    data class StartBusiness(
        val mean: Mean?,
        val partner: Partner?,
        val start: Start?,
        val title: String?
    )

    data class Tgdz(
        val color: String?,
        val mark: String?,
        val subValue: Any?,
        val tag: Any?,
        val value: String?,
        val wuxing: String?,
        val zangGan: Any?
    )

    data class TianGan(
            val color: String?,
            val mark: String?,
            val subValue: Any?,
            val tag: String?,
            val value: String?,
            val wuxing: String?,
            val zangGan: Any?
    )

    /**
     * Element of XianTian.wuXing. percent is stored as text while score is a Double, so any
     * arithmetic on percent requires parsing first.
     */
    data class WuXing(
            val color: String?,
            val img: String?,
            val mean: String?,
            val percent: String?,
            val score: Double?,
            val title: String?
    )

    /**
     * Pairs an index field with a text field for each role. All indexes are String? except
     * geJuIndex, which is Any?.
     */
    data class WuShen(
            val chouShenIndex: String?,
            val chouShenText: String?,
            val geJuIndex: Any?,
            val geJuText: String?,
            val jiShenIndex: String?,
            val jiShenText: String?,
            val shengWangRuo: String?,
            val xiShenIndex: String?,
            val xiShenText: String?,
            val xianShenIndex: String?,
            val xianShenText: String?,
            val yongShenIndex: String?,
            val yongShenText: String?
    )

    /**
     * count is a Double rather than an Int. percent is again a String.
     */
    data class WuXingCount(
        val color: String?,
        val count: Double?,
        val img: String?,
        val percent: String?,
        val value: String?,
        val wuXingShiShen: String?
    )

    data class XianTian(
        val dec: List<String>?,
        val title: String?,
        val wuXing: List<WuXing>?,
        val wuXingGuide: String?
    )

    data class XiaoRen(
        val dec: List<String>?,
        val img: List<Img>?,
        val title: String?
    )

    data class ZangGan(
        val color: String?,
        val mark: String?,
        val subValue: Any?,
        val tag: Any?,
        val value: String?,
        val wuxing: String?,
        val zangGan: Any?
    )

    /**
     * The only variant whose zangGan is String? instead of Any?.
     */
    data class ZhiShenX(
        val color: String?,
        val mark: String?,
        val subValue: String?,
        val tag: Any?,
        val value: String?,
        val wuxing: String?,
        val zangGan: String?
    )

    data class ZhiYe(
        val dec: List<String>?,
        val title: String?
    )

    /**
     * Shared by Career.zongShu and GeJu.zongShu, so changing it affects both sections.
     */
    data class ZongShu(
        val dec: List<String>?,
        val title: String?
    )

}
