package com.velviria.almanac.fate.bean

/**
 * 我的优势
 */
data class WoDeYouShi(
    val jian_yi: List<String>?,
    val you_shi: List<String>?,
)
