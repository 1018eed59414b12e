package com.velviria.almanac.fate.bean

// 疾病部位解析
data class HealthAnalysis(
    val dec: MutableList<String>?,
    val title: String
)
