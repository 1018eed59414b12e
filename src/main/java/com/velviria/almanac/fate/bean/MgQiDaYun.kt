/*
 * Nests an MgMingCiShiYi under a title, beside a nullable baZiDaYun string.
 */
package com.velviria.almanac.fate.bean

data class MgQiDaYun(
    val baZiDaYun: String?,
    val mingCiShiYi: MgMingCiShiYi?,
    val title: String?
)
