package com.velviria.almanac.feature.handbook.bean

// 图片
data class HandbookImage(

    val title: String?,
    val url: String?
)
