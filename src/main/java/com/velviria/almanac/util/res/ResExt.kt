/*
 * Top-level shortcuts that forward to ResourceUtils and AlmanacStringUtils, so the colour,
 * drawable and array lookups read through the context that ResourceUtils holds.
 */
package com.velviria.almanac.util.res

import android.content.Context
import android.graphics.drawable.Drawable

fun getColor(resId: Int): Int = ResourceUtils.getColor(resId)

fun getDrawable(resId: Int): Drawable? = ResourceUtils.getDrawable(resId)

fun Int.getStringArray(): Array<String> = ResourceUtils.getStringArray(this)

/**
 * 按名字查 id 资源
 */
fun Context.getIdentifier(name: String): Int = ResourceUtils.getIdentifier(this, name)

fun String?.optStringWithSpace(): String = AlmanacStringUtils.optStringWithSpace(this)
