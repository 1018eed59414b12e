package com.talvavan.elrevan.lib.system.utils

import androidx.fragment.app.FragmentActivity
import http.HttpRequestFactory
import message.MsgHandlerHolder
import oms.mmc.fortunetelling.independent.base.register.ComponentsBroadcastReceiver

class MMCHttpParamsManager(
    activity: FragmentActivity,
) {
    private val receiver: ComponentsBroadcastReceiver

    init {
        // Each broadcast the receiver delivers re-reads the token, so the shared parameters follow
        // later token changes.
        receiver =
            ComponentsBroadcastReceiver(activity) {
                updateTokenParams()
            }
        // Syncs once at construction so a token that already exists is applied without waiting for
        // a broadcast.
        updateTokenParams()
        activity.lifecycle.addObserver(receiver)
    }

    private fun updateTokenParams() {
        val token = MsgHandlerHolder.msgHandler.token
        // A null or empty token removes all four entries so the previous token is not sent.
        if (!token.isNullOrEmpty()) {
            // The same token goes out under two names, in both the common params and the common
            // headers.
            HttpRequestFactory.getInstance().commonParams.put(
                X_ACCESS_TOKEN,
                token,
            )
            HttpRequestFactory.getInstance().commonParams.put(
                ACCESS_TOKEN,
                token,
            )

            HttpRequestFactory.getInstance().commonHeaders.put(
                X_ACCESS_TOKEN,
                token,
            )
            HttpRequestFactory.getInstance().commonHeaders.put(
                ACCESS_TOKEN,
                token,
            )
        } else {
            HttpRequestFactory.getInstance().commonParams.remove(
                X_ACCESS_TOKEN,
            )
            HttpRequestFactory.getInstance().commonParams.remove(
                ACCESS_TOKEN,
            )

            HttpRequestFactory.getInstance().commonHeaders.remove(
                X_ACCESS_TOKEN,
            )
            HttpRequestFactory.getInstance().commonHeaders.remove(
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
