/*
 * Looks up resources through the application context from Utils.getApp() and builds selected-state
 * drawables and two-state colour lists. The drawable and colour-list lookups use !!, so they throw
 * when the lookup returns null.
 */
package com.velviria.almanac.expansion

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.velviria.almanac.utils.Utils

fun Int.getStringArray(): Array<String> = getStringArray(this)

fun getResString(resId: Int): String = Utils.getApp().getString(resId)

fun Int.getResDrawable(): Drawable = ContextCompat.getDrawable(Utils.getApp(), this)!!

fun getResColorStateList(resId: Int): ColorStateList = ContextCompat.getColorStateList(Utils.getApp(), resId)!!

/**
 * 选中时用 selectedRes，否则用此图
 */
fun Int.getSelectDrawable(selectedRes: Int): Drawable = selectDrawable(Utils.getApp(), this, selectedRes)

internal fun selectDrawable(context: Context, normalRes: Int, selectedRes: Int): Drawable =
    StateListDrawable().apply {
        // StateListDrawable uses the first entry that matches. The selected entry must therefore
        // come before the empty state set, which matches every state.
        addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(context, selectedRes))
        addState(intArrayOf(), ContextCompat.getDrawable(context, normalRes))
    }

/**
 * 处于 state 时为 stateColor，否则为 normalColor
 */
fun getStateColor(state: Int, stateColor: Int, normalColor: Int): ColorStateList =
    ColorStateList(arrayOf(intArrayOf(state), intArrayOf()), intArrayOf(stateColor, normalColor))
