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
    var itemRegisterListener: OnItemRegisterListener? = null
    var loadDataListener: ((recyclerView: FastRecyclerView, currentPage: Int) -> Unit)? = null
        private set

    fun setOnLoadDataListener(listener: (recyclerView: FastRecyclerView, currentPage: Int) -> Unit) {
        loadDataListener = listener
    }
}
