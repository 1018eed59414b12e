package com.velviria.almanac.fate.bean

/**
 *
 * describe : 流年方向图
 *
 */

data class LiuNianFangXiangTu(
    val fangXiang: String?,
    val jiXiong: String?,
    val xing: String?
)
