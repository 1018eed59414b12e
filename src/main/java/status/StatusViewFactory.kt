/*
 * Builds a DefaultStatusView for a given context and container without needing a factory instance.
 */
package status

import android.content.Context
import android.view.ViewGroup

class StatusViewFactory {

    companion object {
        fun with(context: Context, container: ViewGroup): StatusView = DefaultStatusView(context, container)
    }
}
