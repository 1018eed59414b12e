/*
 * Mutable holder of nullable dec and title strings, shaped like Good but a distinct type for
 * equality.
 */
package com.velviria.almanac.fate.bean

data class GuideContent(
    var dec: String?,
    var title: String?
)
