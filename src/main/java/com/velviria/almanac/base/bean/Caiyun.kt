package com.velviria.almanac.base.bean

/**
 * @title: 今日彩云
 */
data class Caiyun(
    /**
     * 内容
     */
    val content: String,
    /**
     * 标识
     */
    val id: String,
    /**
     * 图片
     */
    val imageUrl: String,
    /**
     * 标题
     */
    val title: String,
    /**
     * 标签
     */
    val type: String
)
