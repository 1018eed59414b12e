/*
 * Immutable, non-null bundle of an icon int, a name and a type.
 */
package com.velviria.almanac.torranix.bean

data class BottomBean(
    val icon: Int,
    val name: String,
    val type: String
)
