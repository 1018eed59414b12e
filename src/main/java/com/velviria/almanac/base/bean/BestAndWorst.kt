package com.velviria.almanac.base.bean

/**
 * @title: 今日黄历宜忌
 */
data class BestAndWorst(
    /**
     * 内容
     */
    var dec: MutableList<String>?,
    /**
     * 主标题
     */
    var title: String?
)
