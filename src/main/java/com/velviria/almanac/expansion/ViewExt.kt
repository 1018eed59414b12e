/*
 * Helpers on View and Context: a click listener that drops rapid repeats, walks up from a View to
 * its Activity or to the innermost Fragment that contains it, and shortcuts for status-bar height,
 * keyboard, clipboard and Intents. The helpers share no state. Each setMultipleClick listener
 * keeps only its own last-click time.
 */
package com.velviria.almanac.expansion

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 两次点击至少相隔的毫秒数，间隔内的点击被丢弃
 */
private const val CLICK_INTERVAL = 500L

/**
 * 设置点击监听，短时间内的连续点击只响应第一次
 */
fun View.setMultipleClick(listener: (View) -> Unit) {
    // Each listener owns this clock. A dropped click leaves it unchanged, so the gap counts from
    // the last accepted click: clicks at 1000, 1300 and 1600 ms fire, drop, fire.
    var lastClick = 0L
    setOnClickListener {
        // elapsedRealtime does not follow wall-clock changes, so setting the clock cannot block or
        // release clicks.
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            listener(it)
        }
    }
}

/**
 * 给多个 View 设置同一个点击监听
 */
fun setMultipleClick(vararg views: View?, listener: (View) -> Unit) {
    // Null entries are skipped, and each view gets its own clock, so views do not throttle one
    // another.
    views.forEach { it?.setMultipleClick(listener) }
}

fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

val View.layoutInflater: LayoutInflater
    /**
     * Without the JvmName this getter would clash on the JVM with getLayoutInflater() above.
     */
    @JvmName("layoutInflaterOf") get() = LayoutInflater.from(context)

/**
 * 从 Context 中找出所在的 Activity
 */
fun Context?.getActivity(): Activity? {
    var ctx = this
    // Unwraps ContextWrappers through baseContext until an Activity appears; a null or non-wrapper
    // context gives null.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

fun View.getActivity(): Activity? = context.getActivity()

/**
 * 找出包含此 View 的 Fragment，没有则为 null
 */
fun View.getFragment(): Fragment? {
    val activity = getActivity() as? FragmentActivity ?: return null
    return findFragment(activity.supportFragmentManager, this)
}

private fun findFragment(fm: FragmentManager, view: View): Fragment? {
    for (fragment in fm.fragments) {
        val root = fragment.view ?: continue
        var v: View? = view
        while (v != null) {
            // When the fragment's root is this view or one of its ancestors, the search goes on
            // into that fragment's children so the innermost owner wins; otherwise this fragment
            // is returned.
            if (v === root) return findFragment(fragment.childFragmentManager, view) ?: fragment
            v = v.parent as? View
        }
    }
    return null
}

/**
 * 此 View 所在 Fragment 的 childFragmentManager，不在 Fragment 中时用 Activity 的
 */
fun View.getChildFragmentManager(): FragmentManager? =
    getFragment()?.childFragmentManager ?: (getActivity() as? FragmentActivity)?.supportFragmentManager

fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when no such system dimen exists, which gives a height of 0.
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * 内容铺到状态栏下面（全屏布局）
 */
@Suppress("DEPRECATION")
fun Activity.setFullEnable(enable: Boolean) {
    val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    val decor = window.decorView
    // Only the two layout flags are set or cleared; every other visibility bit is kept.
    decor.systemUiVisibility = if (enable) decor.systemUiVisibility or flags else decor.systemUiVisibility and flags.inv()
}

fun View.hideSoftInputFromWindow() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 复制文本到剪贴板
 */
fun Context.copyText(text: CharSequence?) {
    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    // A null text is copied as an empty string.
    cm.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
}

fun Context.createIntent(clazz: Class<*>): Intent = Intent(this, clazz)
