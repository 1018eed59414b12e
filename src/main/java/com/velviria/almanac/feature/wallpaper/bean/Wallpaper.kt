/*
 * Holds one wallpaper record as nullable text fields; every field defaults to null, so Wallpaper()
 * gives an empty record.
 */
package com.velviria.almanac.feature.wallpaper.bean

import java.io.Serializable

data class Wallpaper(
    val id: String? = null,
    val name: String? = null,
    val title: String? = null,
    val content: String? = null,
    val img: String? = null,
    val img_2: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
) : Serializable
