/*
 * Groups four nullable SingleExplain lists: changShen, naYin, shenSha and shiShen.
 */
package com.velviria.almanac.fate.bean

data class Explain(
    val changShen: List<SingleExplain>?,
    val naYin: List<SingleExplain>?,
    val shenSha: List<SingleExplain>?,
    val shiShen: List<SingleExplain>?
)
