/*
 * Pairs a nullable text field with a nullable list of TaoHua entries.
 */
package com.velviria.almanac.fate.bean

data class LianAiTaoHua(
    val fen_xi: String?,
    val tao_hua: List<TaoHua>?
)
