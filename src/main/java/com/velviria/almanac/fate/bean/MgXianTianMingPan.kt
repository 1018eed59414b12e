/*
 * Pairs two nullable nested objects with a title, and every field may be null.
 */
package com.velviria.almanac.fate.bean

data class MgXianTianMingPan(
    val mingCiShiYi: MgMingCiShiYi?,
    val qiDaYun: MgQiDaYun?,
    val title: String?
)
