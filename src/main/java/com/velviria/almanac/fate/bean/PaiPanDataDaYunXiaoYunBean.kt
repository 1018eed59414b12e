package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 一步大运（或小运、流年）：起运年龄、年份、天干地支、十神与支神，以及其下的流年
 */
data class PaiPanDataDaYunXiaoYunBean(
    val index: Int,
    val age: String?,
    val year: Int,
    val tianGan: SingleValueBean?,
    val diZhi: SingleValueBean?,
    val shiShen: SingleValueBean?,
    val zhiShen: List<SingleValueBean>?,
    val liuNian: List<PaiPanDataDaYunXiaoYunBean>,
) : Serializable
