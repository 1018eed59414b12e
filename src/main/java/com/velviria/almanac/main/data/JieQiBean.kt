/*
 * Holds four optional text fields; each is nullable and defaults to null, so partial data still
 * builds it.
 */
package com.velviria.almanac.main.data

data class JieQiBean(
    val name: String? = null,
    val sub_name: String? = null,
    val background_img: String? = null,
    val appoint_bg: String? = null,
)
