/*
 * Serializable theme image entry; every field, id included, may be null.
 */
package com.velviria.almanac.base.bean.setting

import java.io.Serializable

data class ThemeImageItem(
    val id: Int?,
    val title: String?,
    val image: String?,
    val category: String?
) : Serializable
