/*
 * Serializable title with a string list; building it with no arguments leaves both null.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class LiuYearBeanDecList(
        val dec: List<String>? = null,
        val title: String? = null
): Serializable
