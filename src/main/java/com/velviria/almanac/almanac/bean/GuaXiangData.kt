/*
 * Holds an optional Guaxiang and optional PersonalAdvice, both null by default.
 */
package com.velviria.almanac.almanac.bean

data class GuaXiangData(
        val guaxiang: Guaxiang? = null,
        val personal_advice: PersonalAdvice? = null
)
