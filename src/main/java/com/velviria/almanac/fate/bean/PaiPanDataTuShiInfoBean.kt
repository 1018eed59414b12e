package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * Des: 排盘 关系 信息
 */
data class PaiPanDataTuShiInfoBean(
    val relation: String,
    val zhuIndexList: MutableList<Int>,
    val ganZhi: MutableList<String>,
) : Serializable
