/*
 * Mutable holder of four nullable lists and a nullable tag string; a null list and an empty list
 * stay distinct.
 */
package com.velviria.almanac.fate.bean

import com.velviria.almanac.base.bean.MostTime
import com.velviria.almanac.base.bean.QuataTor

data class Week(
        var figures: List<FigureX>?,
        var labels: List<Label>?,
        var mostTime: List<MostTime>?,
        var tag: String?,
        var quataTor: List<QuataTor>?
)
