/*
 * Gates an action behind login: checkLoginOrCall runs the callback at once when already logged in,
 * and otherwise opens the login page and attaches a receiver tied to the activity lifecycle. That
 * receiver runs the stored callback once after a type 1 event. If profile completion is required,
 * it waits for a later type 4 event instead. It then detaches itself through the main-thread
 * handler.
 */
package oms.mmc.fortunetelling.independent.base.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.talvavan.pay.ToastHelper

import oms.mmc.fortunetelling.independent.base.register.ComponentsBroadcastReceiver

import login.config.LoginManager
import app.analytics.sdk.OnlineConfigManager
import com.velviria.talvavan.login.util.PhoneUtils

class TalvavanLoginExt(val activity: FragmentActivity) {
    /**
     * True between a type 1 event that needs profile completion and the type 4 event that
     * completes it.
     */
    private var waitingForLogin = false
    private var loginCallback: (() -> Unit)? = null
    /**
     * Set once the callback has fired so later broadcasts are ignored; showLoginPage resets it.
     */
    private var loginDone = false

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                // Removal is posted as message 0, so it runs after the receiver callback returns
                // rather than inside it.
                activity.lifecycle.removeObserver(loginReceiver)
            }
        }
    }

    private val loginReceiver: ComponentsBroadcastReceiver =
        ComponentsBroadcastReceiver(activity) { type ->
            if (loginDone) return@ComponentsBroadcastReceiver
            when (type) {
                1 -> {
                    //登录
                    if (needsProfileCompletion()) {
                        // Defers the callback until a type 4 event arrives.
                        waitingForLogin = true
                    } else {
                        loginCallback?.invoke()
                        loginDone = true
                        handler.obtainMessage(0).sendToTarget()
                    }
                }

                4 -> {
                    if (waitingForLogin) {
                        waitingForLogin = false
                        loginCallback?.invoke()
                        loginDone = true
                        handler.obtainMessage(0).sendToTarget()
                    }
                }
            }
        }

    private fun showLoginPage(msg: String) {
        loginDone = false
        // Adding the receiver as a lifecycle observer ties it to the activity.
        activity.lifecycle.addObserver(loginReceiver)
        LoginManager.getMsgHandler().msgClick.goLogin(activity)
        if (!TextUtils.isEmpty(msg)) {
            ToastHelper.show(activity, msg)
        }
    }

    /**
     * 是否需要走补资料流程
     */
    private fun needsProfileCompletion(): Boolean {
        val userInFo = LoginManager.getMsgHandler().userInFo ?: return false
        //获取到controler登录后的用户信息
        val go = OnlineConfigManager.getInstance().getKey("login_goProfile", "true")
        // The remote key defaults to "true", so completion is required unless config holds another
        // value.
        return PhoneUtils.needComplete(userInFo) && (go == "true")
    }

    fun checkLoginOrCall(msg: String, callback: () -> Unit) {
        // Stored even when already logged in, because the receiver reads it after a later login.
        loginCallback = callback
        if (LoginManager.getMsgHandler().isLogin) {
            callback.invoke()
        } else {
            showLoginPage(msg)
        }
    }

    companion object
}
