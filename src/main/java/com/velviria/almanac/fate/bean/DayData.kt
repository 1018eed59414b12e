/*
 * Groups a day's result data, with every field nullable: good and bad items, scores, labels, tips,
 * positive and negative energy texts with their types, and a general comment.
 */
package com.velviria.almanac.fate.bean

import com.velviria.almanac.base.bean.Tip

data class DayData(
    var bad: Bad?,
    var currTimeQuataTor: List<CurrTimeQuataTor?>?,
    var new_figures: NewFigure?,
    var generalComment: String?,
    var good: Good?,
    var goodLuck: GoodLuck?,
    var guideContent: GuideContent?,
    var labels: List<Label?>?,
    var negativeEnergy: List<String?>?,
    var negativeType: String?,
    var positiveEnergy: List<String?>?,
    var positiveType: String?,
    var scores: List<Score?>?,
    var tag: String?,
    var tips: List<Tip?>?,
    var worst: Worst?
)
