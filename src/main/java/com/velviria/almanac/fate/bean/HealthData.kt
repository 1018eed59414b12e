package com.velviria.almanac.fate.bean

/**
 * 健康报告数据，包含所有信息
 *
 */
data class HealthData(
    val healthAnalysis: HealthAnalysisData?,
    val jianKangZongShu: HealthJianKangZongShu?,
    val order: HealthOrder?,
    val userInfo: HealthUserInfo
)
