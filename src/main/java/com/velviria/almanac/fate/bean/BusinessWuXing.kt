package com.velviria.almanac.fate.bean

/**
 * @property color String?
 * @property img String?
 * @property mean String?
 * @property percent String?
 * @property score Double?
 * @property title String
 * @constructor
 */
data class BusinessWuXing(
    val color: String?,
    val img: String?,
    val mean: String?,
    val percent: String?,// 表示占比
    val score: Double?,  //  表示分数
    val title: String
)
