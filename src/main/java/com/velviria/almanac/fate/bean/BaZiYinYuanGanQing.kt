/*
 * Groups a required title with nullable BaZiYinYuanBaZi and BaZiYinYuanPeach values, either of
 * which may be absent.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanGanQing(
    val baZi: BaZiYinYuanBaZi?,
    val peach: BaZiYinYuanPeach?,
    val title: String
)
