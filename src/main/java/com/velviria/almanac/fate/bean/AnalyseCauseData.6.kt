package com.velviria.almanac.fate.bean

// This file shows one section of the class AnalyseCauseData. The rest of the class lives in other parts.
// This section holds several nested data holders for the fate analysis results.
// Members used here but declared elsewhere in the class:
//   Dec
//   GuiRen
//   Mean
//   Partner
//   XiaoRen
class AnalyseCauseData {

    /**
     * Every field may be null, and tag and zangGan are untyped, so readers must null-check and
     * type-check them.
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

    data class ShiYeGuiRen(
        val guiRen: GuiRen?,
        val title: String?,
        val xiaoRen: XiaoRen?
    )

    data class Start(
        val dec: List<String>?,
        val title: String?
    )

    data class StartBusiness(
        val mean: Mean?,
        val partner: Partner?,
        val start: Start?,
        val title: String?
    )

    /**
     * Same fields as ShiShenX, except subValue is Any? rather than String?, so callers must check
     * its type before use.
     */
    data class Tgdz(
        val color: String?,
        val mark: String?,
        val subValue: Any?,
        val tag: Any?,
        val value: String?,
        val wuxing: String?,
        val zangGan: Any?
    )
}
