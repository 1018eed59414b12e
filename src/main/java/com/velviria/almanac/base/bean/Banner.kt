package com.velviria.almanac.base.bean

/**
 * @title: 轮播图
 *
 */
data class Banner(
    /**
     * 图片路径
     */
    val imageUrl : String,
    /**
     * 页面内容
     */
    val content: String
)
