package app.statusview

import android.content.Context
import android.view.View
import com.galravan.widget.multiple.MultipleStatusView

/**
 * A custom view for one state of a [MultipleStatusView] (for instance the loading state): built
 * once, then told the message to show and the retry click to use.
 */
interface StatusView2 {

    /** Builds (or returns the already built) view shown inside [statusView]. */
    fun onCreateView(context: Context, statusView: MultipleStatusView): View

    /** Shows [message] in the view; does nothing before [onCreateView]. */
    fun showMessage(message: String) {}

    /** The click that retries the load; views that offer no retry ignore it. */
    fun setRetryClick(onClickListener: View.OnClickListener?) {}
}
