package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 *
 *描述:本命->健康危机类->健康状况
 *
 */
data class JianKangWeiJiQinPiZhuangKuangBean(
    val title: String,
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>,
    val wuXingCount: MutableList<WuXingCountBean>,
    val wuXingContent: MutableList<TitleAndDecBean>,
    val content: MutableList<String>?
) : Serializable
