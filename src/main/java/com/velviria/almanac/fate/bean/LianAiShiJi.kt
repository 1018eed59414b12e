/*
 * Holds two nullable integer lists as one data-class value with generated equality and copy.
 */
package com.velviria.almanac.fate.bean

data class LianAiShiJi(
    val jiao_hao_nian_fen: List<Int>?,
    val yi_ban_nian_fen: List<Int>?
)
