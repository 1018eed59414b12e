/*
 * Holds seven nullable fields, and because three are typed Any?, readers must check their runtime
 * type before use.
 */
package com.velviria.almanac.fate.bean

data class MgZangGan(
    val color: String?,
    val mark: String?,
    val subValue: Any?,
    val tag: Any?,
    val value: String?,
    val wuxing: String?,
    val zangGan: Any?
)
