/*
 * Immutable title, button text and action strings; isGuide defaults to false when not passed.
 */
package com.velviria.almanac.base.bean

data class HomeExitTip(
    val title: String,
    val btnText: String,
    val action: String,
    val isGuide: Boolean = false
)
