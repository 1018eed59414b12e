/*
 * Builds a dialog listener that passes click, show and dismiss callbacks to an optional hook,
 * tagged with the callback's name. On click, the hook can return true to skip the open action.
 * Otherwise the open action runs when an activity was given, and it defaults to the global one
 * from config.
 */
package app.dialog

import android.app.Activity
import app.seltetor.SelteTorConfig
import app.seltetor.listener.SelteTorListener
import app.seltetor.listener.SimpleDialogListener
import oms.mmc.repository.dto.model.BCData

object DialogListeners {
    @JvmOverloads
    @JvmStatic
    fun getListener(
        activity: Activity?,
        clickInterCept: ((method: String, data: BCData) -> Boolean)? = null,
        openAction: ((activity: Activity, data: BCData) -> Unit)? = SelteTorConfig.globalOpenAction
    ): SelteTorListener {
        return object : SimpleDialogListener() {
            override fun onClick(data: BCData) {
                super.onClick(data)

                // Only an explicit true consumes the click, while a null hook or a false result
                // lets the open action run.
                if (clickInterCept?.invoke("onClick", data) == true) {
                    return
                }
                if (activity != null) openAction?.invoke(activity, data)
            }

            override fun onDismiss(data: BCData) {
                super.onDismiss(data)
                // The hook's return value is ignored for dismiss and show.
                clickInterCept?.invoke("onDismiss", data)
            }

            override fun onShow(data: BCData) {
                super.onShow(data)
                clickInterCept?.invoke("onShow", data)
            }
        }
    }
}
