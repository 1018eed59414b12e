package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * Description:亲疏分析-旺弱
 */
data class MingGeQinPiWangRuoBean(
    val title: String,//标题
    val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>,//四柱天干地支
    val content: List<String>,
    val qingKuang: List<CommonTitleAndGuideContentBean>?,

    val youDian: String?,//您的生辰大部分五行俱全
    val queDian: String?,// 存在部分需要补强，太旺的需泄抑平衡，太弱的需要提高生助或帮助。
    val remark: List<String>?

) : Serializable
