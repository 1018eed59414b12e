/*
 * Top-level toast shortcuts over ToastUtils; the forms without a context use the application
 * context.
 */
package com.velviria.almanac.expansion

import android.content.Context

fun showToast(text: CharSequence?) = ToastUtils.showToast(text)

fun showToast(resId: Int) = ToastUtils.showToast(resId)

fun showToast(context: Context, text: CharSequence?) = ToastUtils.showToast(context, text)

fun Context.showToast(resId: Int) = ToastUtils.showToast(this, resId)
