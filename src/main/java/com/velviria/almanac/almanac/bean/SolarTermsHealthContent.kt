/*
 * One health content entry; every field is nullable and defaults to null.
 */
package com.velviria.almanac.almanac.bean

data class SolarTermsHealthContent(
        val content: String? = null,
        val id: Int? = null,
        val isShow: Boolean? = null,//控制是否显示
        val title: String? = null
)
