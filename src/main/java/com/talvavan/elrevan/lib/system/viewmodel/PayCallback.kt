/*
 * Sends a PayPal web payment to the online list page after the superclass method runs. When a
 * result callback is given it uses the launcher variant, so the caller gets the result back.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.paypal.EmptyWebPayLauncher as PayPalGetPayUrlCallBack
import router.ModuleRouter as PermissionsHelper
import app.dialog.callback.Function2 as BinaryCallback

class PayCallback : PayPalGetPayUrlCallBack() {
    override fun goWebPayForResult(
        activity: FragmentActivity?,
        param: String?,
        callback: BinaryCallback<in Int, in Intent, Unit>?
    ) {
        super.goWebPayForResult(activity, param, callback)
        if (callback != null) {
            PermissionsHelper.gotoOnlineListPageByLauncher(activity, param, "", callback)
        } else {
            PermissionsHelper.gotoOnlineListPage(activity, param)
        }
    }
}
