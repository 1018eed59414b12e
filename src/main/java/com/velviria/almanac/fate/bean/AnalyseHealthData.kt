/*
 * Models a health analysis as nested nullable values: a HealthAnalysis section and a
 * JianKangZongShu summary, each of which may be absent.
 */
package com.velviria.almanac.fate.bean

data class AnalyseHealthData(
    val healthAnalysis: HealthAnalysis?,
    val jianKangZongShu: JianKangZongShu?
) {

    data class HealthAnalysis(
        val analysis: Analysis?,
        val colorBaZiPan: ColorBaZiPan?,
        val suggestion: Suggestion?,
        val title: String?,
        val wuXingRelation: List<String?>?,
        val zhongYiLiLun: List<String?>?
    )

    /**
     * Analysis has the same shape as Suggestion and JianKangZongShu: a title plus dec lines, where
     * the list and each entry may be null.
     */
    data class Analysis(
        val dec: List<String?>?,
        val title: String?
    )

    data class Suggestion(
        val dec: List<String?>?,
        val title: String?
    )

    data class JianKangZongShu(
        val dec: List<String?>?,
        val title: String?
    )

}
