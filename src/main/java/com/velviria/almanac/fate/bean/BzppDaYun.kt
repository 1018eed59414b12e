/*
 * One period with start and end years, an age and text fields, holding its BzppLiuNian entries;
 * every property defaults to null.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class BzppDaYun(
    val age: String? = null,
    val endYear: String? = null,
    val evaluation: String? = null,
    val liuNian: List<BzppLiuNian>? = null,
    val liuNianIndex: String? = null,
    val shishen: String? = null,
    val startYear: String? = null,
    val tgdz: String? = null
) : Serializable
