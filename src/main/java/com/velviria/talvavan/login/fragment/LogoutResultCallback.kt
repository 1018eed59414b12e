/*
 * Handles the cancellation request. On success it logs out through the message handler, sets
 * RESULT_OK and finishes the hosting activity; the other callbacks are empty, so an error shows
 * nothing.
 */
package com.velviria.talvavan.login.fragment

import android.app.Activity
import login.config.LoginManager
import com.android.volley.NetworkResponse
import app.net.ResponseListener
import app.http.ErrorInfo

class LogoutResultCallback(
    private val fragment: CancellationConfirmFragment
) : ResponseListener<String?> {
    override fun onFinish() {

    }

    override fun onResponse(response: NetworkResponse?) {
    }

    override fun onSuccess(result: String?) {
        LoginManager.getMsgHandler().logout(fragment.activity)
        fragment.activity?.setResult(Activity.RESULT_OK)
        fragment.activity?.finish()
    }

    override fun onError(error: ErrorInfo?) {
    }
}
