/*
 * Top-level parent data in which every field may be null except zongShu.
 */
package com.velviria.almanac.fate.bean

data class ParentData(
    val father: ParentFather?,
    val mother: ParentMother?,
    val order: ParentOrder?,
    val userInfo: UserInfo?,
    val younger: ParentYounger?,
    val zongShu: ParentZongShu
)
