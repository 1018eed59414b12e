/*
 * Same fields as ParentRelation, yet data-class equality also checks the class.
 */
package com.velviria.almanac.fate.bean

data class ParentRelationXX(
    val dec: String?,
    val title: String
)
