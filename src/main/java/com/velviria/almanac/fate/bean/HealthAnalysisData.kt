package com.velviria.almanac.fate.bean

/**
 * 健康分析数据
 *
 */
data class HealthAnalysisData(
    val analysis: HealthAnalysis?,
    val colorBaZiPan: ColorBaZiPan?,
    val suggestion: HealthSuggestion?,
    val title: String?,
    val wuXingRelation: List<String>?,
    val zhongYiLiLun: List<String>
)
