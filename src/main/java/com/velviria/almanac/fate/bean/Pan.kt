/*
 * Holds one chart's siZhu, relation lists and diagram lists; every field is nullable, and nowIndex
 * is untyped.
 */
package com.velviria.almanac.fate.bean

data class Pan(
    val diZhiRelation: List<String>?,
    val diZhiTuShi: List<DiZhiTuShi>?,
    val geJu: List<String>?,
    val nowIndex: Any?,
    val siZhu: List<SiZhu>?,
    val tianGanRelation: List<String>?,
    val tianGanTuShi: List<TianGanTuShi>?
)
