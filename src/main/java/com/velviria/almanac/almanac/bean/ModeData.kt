/*
 * Pairs an AlmanacMode with a Drawable in one immutable value.
 */
package com.velviria.almanac.almanac.bean

import android.graphics.drawable.Drawable

import com.velviria.almanac.almanac.AlmanacMode

data class ModeData(
    val mode: AlmanacMode,
    val drawable: Drawable
)
