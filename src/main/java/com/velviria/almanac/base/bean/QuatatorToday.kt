/*
 * Serializable record of one day's figures, labels, energy lists, scores and tips, with a lookup
 * that picks a score by category.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class QuatatorToday(
    val figures: List<Figure>?,
    val generalComment: String?,
    val labels: List<Label>?,
    var new_figures: NewFigure?,
    val negativeEnergy: List<String>?,
    val negativeType: String?,
    val positiveEnergy: List<String>?,
    val positiveType: String?,
    val scores: List<Score>?,
    val tag: String?,
    val tips: List<Tip>?
) : Serializable {
    /**
     * Returns null when scores is null or shorter than the category's index; e.g. JianKang (index
     * 5) needs at least six entries, and size is 0 when scores is null, so the non-null assertion
     * below only runs on a list holding that index.
     */
    fun getScore(key: QuataTorData.ScoreType): Score? {
        val size = (scores?.size ?: 0)
        if (size > key.index) {
            return scores!![key.index]
        }
        return null
    }
}
