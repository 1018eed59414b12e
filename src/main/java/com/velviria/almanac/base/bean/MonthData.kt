package com.velviria.almanac.base.bean

/**
 * @ Description ： 月运势
 */
data class MonthData(
    var bestAndWorst: MutableList<BestAndWorst>?,
    var figures: MutableList<Figure>?,
    var labels: MutableList<Label>?,
    var liuYueYunCheng: List<LiuYueYunCheng>?,
    var negativeEnergy: MutableList<String>?,
    var negativeType: String?,
    var positiveEnergy: MutableList<String>?,
    var positiveType: String?,
    var rangeQuataTor: List<RangeQuataTor>?,
    var starLevel: MutableList<StarLevelX>?,
    var tag: String?,
) {

}
