/*
 * Top-level resource lookups through the application context. getResDrawable shares the Int
 * extension and throws when no drawable is found.
 */
package com.velviria.almanac.expansion

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.velviria.almanac.utils.Utils

fun getStringArray(resId: Int): Array<String> = Utils.getApp().resources.getStringArray(resId)

fun getResDrawable(resId: Int): Drawable = resId.getResDrawable()
