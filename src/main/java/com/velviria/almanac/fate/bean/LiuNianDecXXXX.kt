/*
 * Because dec is typed Any?, readers must type-check it before use.
 */
package com.velviria.almanac.fate.bean

data class LiuNianDecXXXX(
        val dec: Any?,
        val title: String?
)
