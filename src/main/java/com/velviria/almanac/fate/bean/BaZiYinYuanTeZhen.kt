/*
 * Immutable data holder in which every field except zhangXiang may be null.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanTeZhen(
    val humanImg: String?,
    val shenGao: String?,
    val shengXiao: String?,
    val title: String?,
    val xingGe: String?,
    val yueFen: String?,
    val zhangXiang: String
)
