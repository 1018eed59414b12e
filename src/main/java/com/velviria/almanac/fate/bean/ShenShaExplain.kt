package com.velviria.almanac.fate.bean

/****************************
 * 说明 ：神煞详解
 **************************** */
data class ShenShaExplain(
    val value: String?,
    val explain: SingleExplain?,
    val exist: List<Boolean?>?
)
