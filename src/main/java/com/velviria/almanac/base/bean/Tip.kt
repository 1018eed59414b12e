/*
 * An immutable Serializable value of three nullable strings, compared by value.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class Tip(
    val analysis: String?,
    val title: String?,
    val value: String?,
) : Serializable
