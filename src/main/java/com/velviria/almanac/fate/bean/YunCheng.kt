/*
 * Plain data holder; unless given, isUnLock is false and lockTitle is null.
 */
package com.velviria.almanac.fate.bean

data class YunCheng(
        val biao_ti: String?,
        val fen_xi: List<String>?,
        val isUnLock: Boolean = false,
        val lockTitle: CharSequence? = null
)
