package t2

import android.app.Activity
import oms.mmc.fortunetelling.fate.elrevan2014.library.R

/**
 * The tips of the contact screens.
 */
object TipsHelper {

    /**
     * The login has expired: confirm runs onLogin (to log in again).
     */
    @JvmStatic
    fun reLoginTips(activity: Activity?, onLogin: () -> Unit) {
        if (activity == null || activity.isFinishing) {
            return
        }
        TipsDialog(activity, activity.getString(R.string.elrevan_tips_relogin), object : TipsDialog.Callback {
            override fun onCancleClick() {}

            override fun onSubmitClick() {
                onLogin.invoke()
            }
        }).show()
    }

    /**
     * The contact could not be added.
     */
    @JvmStatic
    fun addContactTips(activity: Activity?, callback: TipsDialog.Callback?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        TipsDialog(activity, activity.getString(R.string.elrevan_tips_add_contact_fail), callback).show()
    }
}
