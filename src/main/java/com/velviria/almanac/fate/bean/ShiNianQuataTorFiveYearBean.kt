package com.velviria.almanac.fate.bean

import java.io.Serializable

/****************************
 * 说明 ：十年概览数据类
 **************************** */
data class ShiNianQuataTorFiveYearBean(
    val title: String?,
    val dec: List<ShiNianQuataTorSingleYearBean>?
): Serializable
