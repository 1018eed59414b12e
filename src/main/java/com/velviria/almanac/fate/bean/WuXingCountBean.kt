/*
 * Serializable value record whose fields are all non-null; count holds a number, while percent is
 * kept as text.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class WuXingCountBean (
    val value: String,
    val color: String,
    val img: String,
    val count: Float,
    val percent: String,
    val wuXingShiShen: String
):Serializable
