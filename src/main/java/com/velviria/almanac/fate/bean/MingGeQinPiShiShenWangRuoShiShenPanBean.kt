package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 十神盘中的一项
 */
data class MingGeQinPiShiShenWangRuoShiShenPanBean(
    val title: String?,
    val dec: List<String>?
) : Serializable
