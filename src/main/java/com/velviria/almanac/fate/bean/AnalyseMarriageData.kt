/*
 * Holds a marriage analysis result as a tree of immutable, nullable values. The four top-level
 * sections, ganQing, yinYuan, zhengYuan and the untyped hunYinQuataTor, nest smaller data classes.
 * These repeat a pattern of a title, lists of dec text and, in some, a ColorBaZiPan chart. Every
 * field can be null, so readers must null-check at each level.
 */
package com.velviria.almanac.fate.bean

/**
 * This is a plain class, not a data class, so it has no generated equals, copy or toString, unlike
 * its nested types.
 */
class AnalyseMarriageData(
    val ganQing: GanQing?,
    val hunYinQuataTor: Any?,
    val yinYuan: YinYuan?,
    val zhengYuan: ZhengYuan?
) {
    /**
     * BaZi, GanQingX and YinYuanX have identical fields but are distinct types, so one cannot be
     * passed where another is expected.
     */
    data class BaZi(
        val dec: List<Dec?>?,
        val pan: ColorBaZiPan?,
        val title: String?
    )

    data class Dec(
        val dec: List<String?>?,
        val guide: List<String?>?,
        val title: String?
    )

    data class Explain(
        val dec: List<String?>?,
        val title: String?
    )

    data class GanQing(
        val baZi: BaZi?,
        val peach: Peach?,
        val title: String?
    )

    data class GanQingX(
        val dec: List<Dec?>?,
        val pan: ColorBaZiPan?,
        val title: String?
    )

    data class JieDu(
        val dec: List<String?>?,
        val title: String?
    )

    data class Peach(
        val negative: List<PeachDec?>?,
        val negativeCount:String?,
        val negativeDesc: String?,
        val pan: ColorBaZiPan?,
        val positive: List<PeachDec?>?,
        val positiveCount:String?,
        val positiveDesc: String?,
        val title: String?
    )

    data class PeachDec(
        val dec: String?,
        val explain: List<String?>?,
        val image: String?,
        val title: String?
    )

    data class TeZhen(
        val humanImg: String?,
        val shenGao: String?,
        val shengXiao: String?,
        val title: String?,
        val xingGe: String?,
        val yueFen: String?,
        val zhangXiang: String?
    )

    data class Year(
        val dec: List<String?>?,
        val explain: Explain?,
        val title: String?,
        val years: List<YearX?>?
    )

    data class YearX(
        val level: String?,
        val year: String?
    )

    data class YinYuan(
        val ganQing: GanQingX?,
        val jieDu: JieDu?,
        val title: String?,
        val yinYuan: YinYuanX?
    )

    data class YinYuanX(
        val dec: List<Dec?>?,
        val pan: ColorBaZiPan?,
        val title: String?
    )

    data class ZhengYuan(
        val teZhen: TeZhen?,
        val title: String?,
        val year: Year?,
        val zongShu: ZongShu?
    )

    data class ZongShu(
        val dec: List<String?>?,
        val title: String?
    )
}
