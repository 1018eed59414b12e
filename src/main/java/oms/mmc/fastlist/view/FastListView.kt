package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import fastlist.ListConfig
import oms.mmc.fast.multitype.RAdapter
import re.FastRecyclerView

/**
 * A paged list: the config registers the item types and loads each page, which comes back
 * through handleData (or handleError).
 */
class FastListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val recyclerView = FastRecyclerView(context)
    val adapter = RAdapter()
    private var config: ListConfig? = null
    private var currentPage = 1
    private val items = mutableListOf<Any>()

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun initView(config: ListConfig) {
        this.config = config
        recyclerView.overScrollMode = config.overScrollMode
        recyclerView.layoutManager = LinearLayoutManager(context)
        config.itemRegisterListener?.onItemRegister(adapter)
        recyclerView.adapter = adapter
    }

    /**
     * Loads the first page again.
     */
    fun onRequest() {
        currentPage = 1
        config?.loadDataListener?.invoke(recyclerView, currentPage)
    }

    /**
     * Shows a loaded page; the first page replaces the list, later pages are added to it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun handleData(list: List<Any?>?, totalPage: Int) {
        if (currentPage == 1) items.clear()
        list?.filterNotNull()?.let { items.addAll(it) }
        adapter.swapData(ArrayList(items))
    }

    fun handleError() {
        if (currentPage == 1) {
            items.clear()
            adapter.swapData(emptyList())
        }
    }
}
