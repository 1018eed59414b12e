/*
 * Lets a MultipleStatusView obtain a status view, its optional retry view, and a way to show
 * messages.
 */
package app.status

import android.content.Context
import android.view.View
import com.galravan.widget.multiple.MultipleStatusView

interface StatusViewProvider {

    fun getView(context: Context, statusView: MultipleStatusView): View
    fun getRetryView(view: View): View?
    fun showMessage(view: View, message: String)
}
