package com.velviria.almanac.fate.bean

/**
 * 描述：家居布局的每个条目
 */
data class LiuNianJiaJuBuJu(
    val contentList: List<LiuNianContent>?,
    val fangXiangTuList: List<LiuNianFangXiangTu>?,
    val remark: List<String>?,
    val shiYi: LiuNianShiYi?,
    val title: String?
)
