/*
 * Serializable holder of one optional LiuYearDec and a title, both null by default.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class LiuYearBaZiFenXi(
        val dec: LiuYearDec? = null,
        val title: String? = null
): Serializable
