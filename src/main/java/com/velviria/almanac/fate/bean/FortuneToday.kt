/*
 * Gathers figure, label, score and tip lists with comment, tag and positive/negative energy fields
 * into one serializable object.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * Each property is nullable, and a constructor call that omits one gets a fresh empty list or an
 * empty string.
 */
data class FortuneToday(
    val figures: List<FortuneTodayFigure>? = ArrayList(),
    val generalComment: String? = "",
    val labels: List<FortuneTodayLabel>? = ArrayList(),
    val negativeEnergy: List<String>? = ArrayList(),
    val negativeType: String? = "",
    val positiveEnergy: List<String>? = ArrayList(),
    val positiveType: String? = "",
    val scores: List<FortuneTodayScore>? = ArrayList(),
    val tag: String? = "",
    val tips: List<FortuneTodayTip>? = ArrayList()
) : Serializable
