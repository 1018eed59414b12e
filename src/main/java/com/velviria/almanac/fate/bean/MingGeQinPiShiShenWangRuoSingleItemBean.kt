package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * Description:十神旺弱单个项
 */
data class MingGeQinPiShiShenWangRuoSingleItemBean(
    val title: String,//月长生->亥
    val shiShenItem1: SingleValueBean,//七杀->乙
    val shiShenItem2: SingleValueBean,//偏财~甲
    val tag: String,//偏旺，略次于本气之旺，与本气七杀之忌神

    val wuXing: String//月十二->亥

) : Serializable
