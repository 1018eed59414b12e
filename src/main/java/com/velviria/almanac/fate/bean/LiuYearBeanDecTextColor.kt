/*
 * Serializable record of five optional strings, each defaulting to null, so callers may set any
 * subset by name.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class LiuYearBeanDecTextColor(
        val color: String? = null,
        val mark: String? = null,
        val tag: String? = null,
        val value: String? = null,
        val wuxing: String? = null
): Serializable
