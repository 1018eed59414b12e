package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 事业勤拚格局
 */
data class ShiYeQinPiGeJuBean(
        val title: String,
        val dec: List<MingGeQinPiShiShenWangRuoShiShenPanBean>
) : Serializable
