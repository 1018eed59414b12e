/*
 * One record of nullable strings, an Int and nested Item rows.
 */
package com.velviria.almanac.fate.bean

/**
 * Backticks let abstract, a Kotlin modifier keyword, serve as a property name.
 */
data class GuJi (
    val `abstract`            : String?,
    val background_image_url  : String?,
    val book_name             : String?,
    val default_url           : String?,
    val describe              : String?,
    val describe_title        : String?,
    val identifier            : String?,
    val is_vip                : Int?,
    val items                 : List<Item>?,
) {
    data class Item (
        val content: String?,
        val des    : String?,
        val title  : String?
    )
}
