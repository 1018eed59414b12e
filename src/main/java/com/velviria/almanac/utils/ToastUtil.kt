/*
 * Shows a short toast from the application context; null text becomes empty.
 */
package com.velviria.almanac.utils

import android.widget.Toast

object ToastUtil {

    @JvmStatic
    fun showShort(text: CharSequence?) {
        Toast.makeText(Utils.getApp(), text ?: "", Toast.LENGTH_SHORT).show()
    }
}
