/*
 * Holds one week's figures, labels, times, tag and QuataTor entries, and picks a figure by score
 * type.
 */
package com.velviria.almanac.base.bean

data class Week(
    var figures: List<FigureX>?,
    var labels: List<Label>?,
    var mostTime: List<MostTime>?,
    var tag: String?,
    var quataTor: List<QuataTor>?
) {
    /**
     * Uses type.index as the list position, so it returns null when figures is null or too short,
     * e.g. size 2 with index 2.
     */
    fun getFigures(type: QuataTorData.ScoreType = QuataTorData.ScoreType.Zonghe): FigureX? {
        return figures?.run {
            var x: FigureX? = null
            if (this.size > type.index) x = this[type.index]
            x
        }
    }
}
