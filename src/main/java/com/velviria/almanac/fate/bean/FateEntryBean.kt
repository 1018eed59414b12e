/*
 * Holds an entry's title, subtitle, icon and id as immutable values, with data-class equality over
 * all four.
 */
package com.velviria.almanac.fate.bean

data class FateEntryBean(
    val title: String,
    val subtitle: String,
    val icon: Int,
    val id: Int
) {
}
