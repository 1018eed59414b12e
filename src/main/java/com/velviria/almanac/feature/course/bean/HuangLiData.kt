/*
 * Top-level holder for a nullable, mutable list of HuangLiBook.
 */
package com.velviria.almanac.feature.course.bean

data class HuangLiData(val books: MutableList<HuangLiBook>?)
