/*
 * Top-level forms of the View and Context extensions that take the receiver as the first argument
 * and return the same result. createIntent builds the explicit Intent itself instead of calling
 * Context.createIntent.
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

fun getLayoutInflater(view: View): LayoutInflater = view.getLayoutInflater()

/**
 * A null context gives null.
 */
fun getActivity(context: Context?): Activity? = context.getActivity()

fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

fun setFullEnable(activity: Activity, enable: Boolean) = activity.setFullEnable(enable)

fun createIntent(context: Context, clazz: Class<*>): Intent = Intent(context, clazz)
