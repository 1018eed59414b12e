/*
 * Adds a click handler that runs the block only for a logged-in user. Otherwise it opens the login
 * screen when toLogin is true, and does nothing when it is false.
 */
@file:JvmName("AlmanacExtKt")

package com.velviria.almanac.base.ext

import android.view.View
import com.velviria.almanac.expansion.setMultipleClick
import login.config.LoginManager

fun View.checkLoginClick(toLogin: Boolean = true, block: (View) -> Unit) {
    setMultipleClick {
        if (LoginManager.getMsgHandler().isLogin) {
            block(this)
        } else if (toLogin) {
            LoginManager.getMsgHandler().msgClick.goOldLogin(context)
        }

    }
}
