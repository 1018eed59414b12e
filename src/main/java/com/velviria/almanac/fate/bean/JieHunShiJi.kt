/*
 * Data class holding two integer lists, either of which may be null.
 */
package com.velviria.almanac.fate.bean

data class JieHunShiJi(
    val jiao_hao_nian_fen: List<Int>?,
    val yi_ban_nian_fen: List<Int>?
) {
}
