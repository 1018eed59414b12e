package com.velviria.almanac.fate.bean

/**
 * 描述：情感下面的描述
 */
data class LiuNianGangQingDec(
    val dec: Any,
    val title: String
)
