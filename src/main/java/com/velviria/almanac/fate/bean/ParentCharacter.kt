/*
 * Groups optional advantage and disadvantage entries under a required title string.
 */
package com.velviria.almanac.fate.bean

data class ParentCharacter(
    val advantage: ParentAdvantage?,
    val disAdvantage: ParentDisAdvantage?,
    val title: String
)
