package com.velviria.almanac.fate.bean

// This file shows part of the class AnalyseCauseData: its nested data holder classes for
// wu xing counts, xian tian, xiao ren, zang gan, zhi shen, zhi ye and zong shu.
// Members used here but declared in other parts of the class:
//   public static final class Img
//   public static final class WuXing
class AnalyseCauseData {

    /**
     * count is a Double but percent is a String, and nothing here keeps the two in step.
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

    /**
     * subValue, tag and zangGan are typed Any?, unlike the String? fields of ZhiShenX, so callers
     * must check the runtime type before using them.
     */
    data class ZangGan(
        val color: String?,
        val mark: String?,
        val subValue: Any?,
        val tag: Any?,
        val value: String?,
        val wuxing: String?,
        val zangGan: Any?
    )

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

    data class ZongShu(
        val dec: List<String>?,
        val title: String?
    )
}
