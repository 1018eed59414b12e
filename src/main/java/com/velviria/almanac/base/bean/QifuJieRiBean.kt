/*
 * Groups three mutable, non-null lists and compares instances by value.
 */
package com.velviria.almanac.base.bean

data class QifuJieRiBean(
    val chuyi: MutableList<Chuyi>,
    val fodan: MutableList<Fodan>,
    val jieqi: MutableList<Jieqi>
)
