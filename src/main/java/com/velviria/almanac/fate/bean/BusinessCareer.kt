/*
 * Immutable career record in which every section may be null except the required zongShu value.
 */
package com.velviria.almanac.fate.bean

data class BusinessCareer(
    val baZi: BusinessBaZiXX?,
    val badCareer: BusinessBadCareer?,
    val company: BusinessCompany?,
    val goodCareer: BusinessGoodCareer?,
    val title: String?,
    val zongShu: BusinessZongShuX
)
