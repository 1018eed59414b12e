package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 流年盘中的一年
 */
data class PaiPanLiuNianPanSingleYearBean(
    val year: Int,
    val tianGan: SingleValueBean?,
    val diZhi: SingleValueBean?,
) : Serializable
