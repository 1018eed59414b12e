/*
 * Top-level form of ToastUtils.showToast for a context and a string resource.
 */
package com.velviria.almanac.expansion

import android.content.Context

fun showToast(context: Context, resId: Int) = ToastUtils.showToast(context, resId)
