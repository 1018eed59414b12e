/*
 * Groups an MgXingGeQueDian and an MgXingGeYouDian under a title, and all three fields are
 * nullable.
 */
package com.velviria.almanac.fate.bean

data class MgXianTianXingGe(
    val title: String?,
    val xingGeQueDian: MgXingGeQueDian?,
    val xingGeYouDian: MgXingGeYouDian?
)
