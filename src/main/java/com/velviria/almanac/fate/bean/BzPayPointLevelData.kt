/*
 * Groups pay points into two lists, level_1 and level_2; each may be null and defaults to null.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class BzPayPointLevelData(
    val level_1: List<BzPayPointData>? = null,
    val level_2: List<BzPayPointData>? = null
) : Serializable
