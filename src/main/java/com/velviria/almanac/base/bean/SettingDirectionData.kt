/*
 * Holds six nullable direction strings, each defaulting to null so callers may omit any.
 */
package com.velviria.almanac.base.bean

data class SettingDirectionData(
    val xiShen: String? = null,
    val caiShen: String? = null,
    val yangGui: String? = null,
    val yinGui: String? = null,
    val shengMen: String? = null,
    val fuShen: String? = null
)
