package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * Description:十神旺弱总结
 */
data class MingGeQinPiShiShenWangRuoZongJieBean(
    val title: String,//总结
    val score: Int,//旺分
    val guide: String?,//指导
    val dec: List<String>

) : Serializable
