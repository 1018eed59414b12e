package com.velviria.almanac.fate.bean

import java.io.Serializable

/****************************
 * 说明：十年运势 结果数据类
 **************************** */
data class ShiNianQuataTorYuCeBean(
    val title: String,
    val formerly: ShiNianQuataTorFiveYearBean?,
    val future: ShiNianQuataTorFiveYearBean?,
): Serializable
