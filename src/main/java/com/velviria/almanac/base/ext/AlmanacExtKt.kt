@file:JvmName("AlmanacExtKt")

package com.velviria.almanac.base.ext

import android.view.View
import com.velviria.almanac.expansion.setMultipleClick
import msghandler.MsgHandlerHolder

/**
 * Runs block only when logged in. Otherwise it opens login, unless toLogin is false.
 */
fun View.checkLoginClick(toLogin: Boolean = true, block: (View) -> Unit) {
    setMultipleClick {
        if (MsgHandlerHolder.msgHandler.isLogin) {
            block(this)
        } else if (toLogin) {
            MsgHandlerHolder.msgHandler.msgClick.goOldLogin(context)
        }

    }
}
