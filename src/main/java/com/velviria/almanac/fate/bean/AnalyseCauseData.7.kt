package com.velviria.almanac.fate.bean

// Nested data holders for the heavenly stem, the five-element and the deity entries.
class AnalyseCauseData {

    /**
     * subValue and zangGan are typed Any?, so callers must check the runtime type before using
     * them.
     */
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
     * percent stays text beside the numeric score, and nothing here converts or reconciles the
     * two.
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
     * geJuIndex is Any? while the other indexes are String?, so it cannot be compared as text
     * directly.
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
}
