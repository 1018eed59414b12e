/*
 * Static helpers for Java callers: short toasts, resource lookups and context helpers, most of
 * which delegate to extension functions.
 */
package com.velviria.almanac.expansion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.Toast
import com.velviria.almanac.utils.Utils

/**
 * 提示与资源工具
 */
object ToastUtils {

    @JvmStatic
    fun showToast(text: CharSequence?) = showToast(Utils.getApp(), text)

    @JvmStatic
    fun showToast(resId: Int) = showToast(Utils.getApp(), resId)

    @JvmStatic
    fun showToast(context: Context, text: CharSequence?) {
        // Null text shows an empty toast.
        Toast.makeText(context, text ?: "", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context, resId: Int) {
        // An unknown resource id makes Toast.makeText throw.
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun makeText(context: Context, text: CharSequence?) = showToast(context, text)

    @JvmStatic
    fun makeText(context: Context, resId: Int) = showToast(context, resId)

    @JvmStatic
    fun getResString(resId: Int): String = Utils.getApp().getString(resId)

    @JvmStatic
    fun getStringArray(resId: Int): Array<String> = Utils.getApp().resources.getStringArray(resId)

    @JvmStatic
    fun getResDrawable(resId: Int): Drawable = resId.getResDrawable()

    @JvmStatic
    fun getSelectDrawable(context: Context, normalRes: Int, selectedRes: Int): Drawable =
        selectDrawable(context, normalRes, selectedRes)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

    @JvmStatic
    fun setFullEnable(activity: Activity, enable: Boolean) = activity.setFullEnable(enable)

    /**
     * Explicit intent for clazz, with no extras or flags.
     */
    @JvmStatic
    fun createIntent(context: Context, clazz: Class<*>): Intent = Intent(context, clazz)

    @JvmStatic
    fun getActivity(context: Context?): Activity? = context.getActivity()
}
