/*
 * Serializable aggregate of five required sections, none of them nullable.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * Java serialization also writes each property, so every property type must implement Serializable
 * too.
 */
data class MingGeQinPiBean(
    val wuXingWangRuo: MingGeQinPiWangRuoBean,
    val shenQiangShenRuo: MingGeQinPiPartBean,
    val xiYongShen: MingGeQinPiPartBean,
    val xianTianGeJu: MingGeQinPiPartBean,
    val shiShenWangRuo: MingGeQinPiShiShenWangRuoBean
) : Serializable
