/*
 * Holds nullable lists of LiuNian beans; only zangGan is non-null, as a list of lists.
 */
package com.velviria.almanac.fate.bean

data class LiuNianDec(
        val diZhi: List<LiuNianDiZhi>?,
        val naYin: List<LiuNianNaYin>?,
        val shiShen: List<LiuNianShiShen>?,
        val tianGan: List<LiuNianTianGan>?,
        val zangGan: List<List<LiuNianZangGan>>
)
