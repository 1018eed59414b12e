/*
 * Holds one solar term's names and image fields, all nullable.
 */
package com.velviria.almanac.health.bean

/**
 * Every property defaults to null, so it can be built with any subset.
 */
data class JieQiBean(
    val name : String? = null,
    val sub_name : String? = null,
    val background_img: String? = null, // 背景图
    val appoint_bg : String? = null
)
