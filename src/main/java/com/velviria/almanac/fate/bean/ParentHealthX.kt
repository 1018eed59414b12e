/*
 * Same shape as ParentHealth; ParentMother.health holds this type.
 */
package com.velviria.almanac.fate.bean

data class ParentHealthX(
    val dec: List<String?>?,
    val title: String
)
