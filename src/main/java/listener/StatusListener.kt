package listener

import androidx.fragment.app.FragmentManager

/** Told when a dialog fragment is shown, cancelled or dismissed; e is the failure, if any. */
interface StatusListener {

    fun onCancel(cancel: Boolean, e: Exception? = null)

    fun onDismiss(ok: Boolean, e: Exception? = null)

    fun onShow(manager: FragmentManager, tag: String?, show: Boolean, e: Exception? = null)
}
