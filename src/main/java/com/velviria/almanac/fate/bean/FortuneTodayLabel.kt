/*
 * Serializable entry holding an active flag with date and value strings.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class FortuneTodayLabel(
    val active: Boolean,
    val date: String,
    val value: String
) : Serializable
