package com.velviria.almanac.almanac.bean

// 展示类型的集合
data class HuangLiTypeBlockFilter(
    val show_type: List<String>? = null
)
