/*
 * Serializable weekly aggregate of four nullable lists of the sibling record types, plus a
 * non-null tag.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class FortuneWeek(
    val figures: List<FortuneWeekFigure>?,
    val labels: List<FortuneWeekLabel>?,
    val mostTime: List<FortuneWeekMostTime>?,
    val tag: String,
    val quataTor: List<FortuneWeekQuataTor>?
): Serializable
