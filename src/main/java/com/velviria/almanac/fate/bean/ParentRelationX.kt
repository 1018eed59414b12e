/*
 * Same shape as ParentRelation but a distinct type, so instances never compare equal.
 */
package com.velviria.almanac.fate.bean

data class ParentRelationX(
    val dec: String?,
    val title: String
)
