package fastlist

import android.content.Context
import android.view.View
import re.FastRecyclerView
import recycler.listener.OnItemRegisterListener

/**
 * Settings of a FastListView: what it shows and where its pages come from.
 */
class ListConfig(val context: Context) {
    var hideTopBar: Boolean = false
    var enableRefresh: Boolean = true
    var enableLoadMore: Boolean = true
    var overScrollMode: Int = View.OVER_SCROLL_ALWAYS
    /** A layout of the screen's own for the list (its vRecyclerView, vTopBarView); 0: the default views. */
    var layoutId: Int = 0
    /** Title shown in the list's top bar. */
    var title: String? = null
    var itemRegisterListener: OnItemRegisterListener? = null
    var loadDataListener: ((recyclerView: FastRecyclerView, currentPage: Int) -> Unit)? = null
        private set

    fun setOnLoadDataListener(listener: (recyclerView: FastRecyclerView, currentPage: Int) -> Unit) {
        loadDataListener = listener
    }
}
