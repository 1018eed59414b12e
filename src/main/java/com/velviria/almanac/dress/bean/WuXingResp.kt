package com.velviria.almanac.dress.bean

// 五行的接口返回是二级数据结构
data class WuXingResp(
    val msg: String?,
    val ret: Int?,
    val data: WuXingDressResp?,
    val color: List<List<WuXingColor>>?,
)
