package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 桃花信息
 */

data class YinYuanQinPiTaoHuaBean(
    val title: String,              //标题
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>?, //天干地支
    val shenSha: List<List<String>>?,//神煞
    val content: List<CommonTitleAndDecListBean>?//内容
) : Serializable
