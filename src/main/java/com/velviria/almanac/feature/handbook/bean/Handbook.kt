/*
 * One handbook category, with its essays held in manual; every field may be null.
 */
package com.velviria.almanac.feature.handbook.bean

data class Handbook(
    val id: String?,
    /**
     * 子目录名
     */
    val name: String?,
    val sort: String?,
    val cate_sign: String?,
    val manual: MutableList<HandbookEssay>?
)
