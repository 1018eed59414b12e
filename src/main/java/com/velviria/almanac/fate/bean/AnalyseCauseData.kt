package com.velviria.almanac.fate.bean

/**
 * Every property here and in the nested classes is nullable, so callers must handle any part being
 * null.
 */
data class AnalyseCauseData(
        val baZi: BaZi?,
        val career: Career?,
        val pan: Pan?,
        val shiYeGuiRen: ShiYeGuiRen?,
        val startBusiness: StartBusiness?
) {

    /**
     * title is typed Any?, so callers must check its runtime type before using it.
     */
    data class BaZi(
            val geJu: GeJu?,
            val houTian: HouTian?,
            val jieDu: JieDu?,
            val shiYe: ShiYe?,
            val title: Any?,
            val xianTian: XianTian?
    )

    data class BaZiX(
            val guide: String?,
            val shiShen: List<ShiShen>?,
            val title: String?
    )

    data class BaZiXX(
            val dec: List<String>?,
            val jiSheng: String?,
            val title: String?,
            val yongShen: String?
    )

    data class BadCareer(
            val dec: List<String>?,
            val title: String?
    )

    data class CaiFuLevel(
            val desc: String?,
            val levelNum: Int?,
            val title: String?
    )

}
