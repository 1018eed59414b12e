/*
 * One year entry with an age, a year and text fields, plus nested BzppLiuYue entries; every
 * property defaults to null.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class BzppLiuNian(
    val age: String? = null,
    val liuNianYear: String? = null,
    val liuYue: List<BzppLiuYue>? = null,
    val liuYueIndex: String? = null,
    val shiShen: String? = null,
    val tgdz: String? = null
) : Serializable
