/*
 * Serializable pair of nullable today and week values; any non-null FortuneToday or FortuneWeek
 * must itself be serializable for serialization to succeed.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class FortuneDataX(
    val today: FortuneToday?,
    val week: FortuneWeek?
):Serializable
