/*
 * Four optional text values for day, hour, month and year.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class Bzpp(
    val day: String? = null,
    val hour: String? = null,
    val month: String? = null,
    val year: String? = null
) : Serializable
