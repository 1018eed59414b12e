package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 贵人/小人
 */
data class GuiRenXiaoRenQinPiGuiRenBean(
    /**
     * 标题 贵人 小人
     */
    val title: String,

    val wangRuoIndex: Int,

    val ganZhi: List<MutableList<CommonTgdzSingleItemBean>>,
    val ganZhiDec: String?,
    val shenSha: List<MutableList<String>>?,
    val content: CommonTitleAndDecListBean?,
    val relation2: MutableList<CommonTitleAndDecListBean>?,
) : Serializable
