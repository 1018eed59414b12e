/*
 * Pairs a nested MingGeMingCiShiYiX and a MingGeQiDaYun with a title, each of which may be null.
 */
package com.velviria.almanac.fate.bean

data class MingGeXianTianMingPan(
    val mingCiShiYi: MingGeMingCiShiYiX?,
    val qiDaYun: MingGeQiDaYun?,
    val title: String?
)
