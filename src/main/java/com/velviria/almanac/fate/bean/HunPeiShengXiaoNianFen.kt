/*
 * Stores six nullable Int lists and one string, with no check here for ordering, overlap or
 * duplicates.
 */
package com.velviria.almanac.fate.bean

data class HunPeiShengXiaoNianFen(
    val shang_deng: List<Int>?,
    val shang_shang_deng: List<Int>?,
    val shi_he_sheng_xiao: String?,
    val xia_deng: List<Int>?,
    val xia_xia_deng: List<Int>?,
    val zhong_deng: List<Int>?,
    val zhong_xia_deng: List<Int>?
)
