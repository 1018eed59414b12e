/*
 * Groups a nullable list of description entries under an optional title, serializable.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class LiuYearGanQingSingle(
        val dec: List<LiuYearBeanDecList>? = null,
        val title: String? = null
) : Serializable
