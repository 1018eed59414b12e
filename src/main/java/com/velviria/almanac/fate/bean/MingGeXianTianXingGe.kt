/*
 * Holds a nullable title and MingGeXingGeQueDian, but xingGeYouDian is non-null and must always be
 * supplied.
 */
package com.velviria.almanac.fate.bean

data class MingGeXianTianXingGe(
    val title: String?,
    val xingGeQueDian: MingGeXingGeQueDian?,
    val xingGeYouDian: MingGeXingGeYouDian
)
