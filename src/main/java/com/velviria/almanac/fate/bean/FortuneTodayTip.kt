/*
 * Immutable Serializable record pairing a title and value with an analysis text.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class FortuneTodayTip(
    val analysis: String,
    val title: String,
    val value: String
): Serializable
