/*
 * Puts the pay params and server id into an Intent for PayActivity and launches it through
 * ResultLaunchers under the key "startVipBraraTra". The returned code and data go to
 * BuddhaOfferStore together with the callback, which may be null.
 */
package jl

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.BuddhaOfferStore
import com.talvavan.pay.PayActivity
import com.talvavan.pay.googleiap.PayResultListener
import com.talvavan.pay.model.PayParams
import router.ResultLaunchers

/**
 * Starts the pay screen (Google Play) for params; its result goes to callback.
 */
object PayLauncher {

    @JvmStatic
    fun startVipBraraTra(activity: FragmentActivity, params: PayParams, serverId: String, callback: PayResultListener?) {
        val intent = Intent(activity, PayActivity::class.java)
        intent.putExtra("com_velviria_pay_intent_params", params)
        intent.putExtra("serverId", serverId)
        ResultLaunchers.launch(activity, "startVipBraraTra", intent) { code, data ->
            BuddhaOfferStore.handlePayLauncherResultGM(code, data, callback)
        }
    }
}
