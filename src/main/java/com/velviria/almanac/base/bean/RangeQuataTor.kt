/*
 * Mutable holder whose nullable fields have no defaults, so each must be passed explicitly.
 */
package com.velviria.almanac.base.bean

data class RangeQuataTor(
    var content: String?,
    var surplusDays: Int?,
    var tag: String?,
    var tagLevel: Int?,
    var title: String?,
    var totalDays: Int?
)
