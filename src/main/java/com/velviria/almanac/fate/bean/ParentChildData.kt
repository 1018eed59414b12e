/*
 * One person's nullable character, health, name and relation, plus a required relativePan.
 */
package com.velviria.almanac.fate.bean

data class ParentChildData(
    val character: ParentCharacter?,
    val health: ParentHealthXX?,
    val name: String?,
    val relation: ParentRelationXX?,
    val relativePan: ColorBaZiPan
)
