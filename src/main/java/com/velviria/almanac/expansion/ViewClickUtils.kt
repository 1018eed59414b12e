/*
 * Static view helpers for Java callers that delegate to top-level functions and extensions.
 */
package com.velviria.almanac.expansion

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment

/**
 * View 点击与查找工具
 */
object ViewClickUtils {

    @JvmStatic
    fun setMultipleClick(view: View?, listener: (View) -> Unit) {
        // Fully qualified so that it reaches the top-level function instead of this object's own
        // overload.
        com.velviria.almanac.expansion.setMultipleClick(view, listener = listener)
    }

    @JvmName("setMultipleClickExt")
    fun View.setMultipleClick(listener: (View) -> Unit) {
        com.velviria.almanac.expansion.setMultipleClick(this, listener = listener)
    }

    @JvmStatic
    fun getLayoutInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)

    @JvmStatic
    fun getActivity(view: View): Activity? = view.context.getActivity()

    @JvmStatic
    fun getFragment(view: View): Fragment? = view.getFragment()
}
