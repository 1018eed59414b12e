/*
 * Mutable pair of title and tip text; either may be null.
 */
package com.velviria.almanac.base.bean

data class FigureTip(
    var title: String?,
    var tip: String?
)
