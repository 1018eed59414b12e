/*
 * Immutable holder that pairs a nullable female record and a nullable male record under a required
 * title.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanMingJu(val female: BaZiYinYuanFemale?, val male: BaZiYinYuanMale?, val title: String)
