/*
 * Serializable record with title and current strings; its comment, labels and scores lists may be
 * null.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class FortuneWeekFigure(
    val comment: List<String>?,
    val current: String,
    val labels: List<String>?,
    val scores: List<Double>?,
    val title: String
): Serializable
