/*
 * Immutable holder pairing two nullable text fields with a nullable nested section.
 */
package com.velviria.almanac.fate.bean

data class MingGeQiDaYun(
    val baZiDaYun: String?,
    val mingCiShiYi: MingGeMingCiShiYiXX?,
    val title: String?
)
