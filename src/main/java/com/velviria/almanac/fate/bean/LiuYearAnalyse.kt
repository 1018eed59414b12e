/*
 * Pairs a nullable key with LiuYearDecStr values; a plain class, so it compares by identity.
 */
package com.velviria.almanac.fate.bean

class LiuYearAnalyse (
    val key :String?,
    val value:List<LiuYearDecStr>?,
    val intro : String? = null
    )
