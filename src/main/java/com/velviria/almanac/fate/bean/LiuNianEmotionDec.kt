/*
 * Holds three nullable lists whose entries may be null; riZangGan reuses LiuNianTianGan.
 */
package com.velviria.almanac.fate.bean

data class LiuNianEmotionDec(
        val diZhi: List<LiuNianDiZhi?>?,
        val tianGan: List<LiuNianTianGan?>?,
        val riZangGan: List<LiuNianTianGan?>?
)
