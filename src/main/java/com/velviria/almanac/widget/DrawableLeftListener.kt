/*
 * Single-method callback interface; implementers get a View argument that may be null.
 */
package com.velviria.almanac.widget

import android.view.View

interface DrawableLeftListener {
    fun drawableLeftListener(view: View?)
}
