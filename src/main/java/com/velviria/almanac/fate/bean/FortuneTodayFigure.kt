/*
 * Serializable figure with title, current value, best/worst title-tip pairs, and nullable labels
 * and scores lists.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class FortuneTodayFigure(
    val bestTip: String,
    val bestTitle: String,
    val current: String,
    val labels: List<String>?,
    val scores: List<Double>?,
    val title: String,
    val worstTip: String,
    val worstTitle: String
) : Serializable
