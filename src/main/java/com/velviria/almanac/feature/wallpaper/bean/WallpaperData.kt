/*
 * Wraps a nullable list of Wallpaper records in one serializable holder.
 */
package com.velviria.almanac.feature.wallpaper.bean

import java.io.Serializable

data class WallpaperData(
    val wallpaper: List<Wallpaper>? = null,
) : Serializable
