/*
 * Keeps OkGo's global common params and headers in step with the login token held by LoginManager.
 * The constructor writes the current token once. It then creates a ComponentsBroadcastReceiver
 * whose callback reruns the update, and adds it as an observer of the activity's lifecycle.
 */
package com.talvavan.elrevan.lib.system.utils

import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.OkGo
import login.config.LoginManager
import oms.mmc.fortunetelling.independent.base.register.ComponentsBroadcastReceiver

class MMCHttpParamsManager(
    activity: FragmentActivity,
) {
    private val receiver: ComponentsBroadcastReceiver

    init {
        receiver =
            ComponentsBroadcastReceiver(activity) {
                updateTokenParams()
            }
        updateTokenParams()
        activity.lifecycle.addObserver(receiver)
    }

    /**
     * The same token is stored under both X-ACCESS-TOKEN and access-token, as a param and as a
     * header, so OkGo requests carry it in four places. A null or empty token removes all four
     * entries instead of sending blanks.
     */
    private fun updateTokenParams() {
        val token = LoginManager.getMsgHandler().token
        if (!token.isNullOrEmpty()) {
            OkGo.getInstance().commonParams.put(
                X_ACCESS_TOKEN,
                token,
            )
            OkGo.getInstance().commonParams.put(
                ACCESS_TOKEN,
                token,
            )

            OkGo.getInstance().commonHeaders.put(
                X_ACCESS_TOKEN,
                token,
            )
            OkGo.getInstance().commonHeaders.put(
                ACCESS_TOKEN,
                token,
            )
        } else {
            OkGo.getInstance().commonParams.remove(
                X_ACCESS_TOKEN,
            )
            OkGo.getInstance().commonParams.remove(
                ACCESS_TOKEN,
            )

            OkGo.getInstance().commonHeaders.remove(
                X_ACCESS_TOKEN,
            )
            OkGo.getInstance().commonHeaders.remove(
                ACCESS_TOKEN,
            )
        }
    }

    var activity: FragmentActivity = activity

    companion object {
        const val X_ACCESS_TOKEN = "X-ACCESS-TOKEN"
        const val ACCESS_TOKEN = "access-token"
    }
}
