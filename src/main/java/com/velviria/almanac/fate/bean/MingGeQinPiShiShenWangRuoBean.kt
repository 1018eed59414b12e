package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 十神旺弱：各柱十神的旺弱与总结
 */
data class MingGeQinPiShiShenWangRuoBean(
    val title: String,
    val list: List<MingGeQinPiShiShenWangRuoSingleItemBean>?,
    val zongJie: MingGeQinPiShiShenWangRuoZongJieBean?
) : Serializable
