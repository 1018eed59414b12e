/*
 * Groups four nullable HuangLiBookItem lists: changShen, naYin, shenSha and shiShen, none with
 * defaults.
 */
package com.velviria.almanac.feature.course.bean

data class Explain(val changShen: List<HuangLiBookItem>?,
                   val naYin: List<HuangLiBookItem>?,
                   val shenSha: List<HuangLiBookItem>?,
                   val shiShen: List<HuangLiBookItem>?)
