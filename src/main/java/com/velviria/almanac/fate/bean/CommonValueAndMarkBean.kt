/*
 * Serializable string value paired with an integer mark, both of which are required.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class CommonValueAndMarkBean(
        val value: String,
        val mark: Int
) : Serializable
