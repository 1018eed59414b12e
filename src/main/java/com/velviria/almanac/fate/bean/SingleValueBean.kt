package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 数值Bean
 */
data class SingleValueBean(
    /**
     * 藏干
     */
    val zangGan: String?,

    val value: String?,

    val subValue: String?,

    /**
     * 颜色
     */
    val color: String?,

    /**
     * 五行
     */
    val wuxing: String?,

    /**
     * 五行图片
     */
    val wuxingImg: String?,

    val tag: String?,

    val mark: Int?,

    val number: Int?
) : Serializable
