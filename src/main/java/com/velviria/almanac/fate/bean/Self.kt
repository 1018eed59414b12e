/*
 * Combines birthday, gender and name strings with nested QianZao and WuXing objects; every
 * property may be null.
 */
package com.velviria.almanac.fate.bean

data class Self(
    val birthday: String?,
    val gender: String?,
    val name: String?,
    val qianZao: QianZao?,
    val wuXing: WuXing?
)
