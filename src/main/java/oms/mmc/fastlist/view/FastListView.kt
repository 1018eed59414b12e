package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import fastlist.ListConfig
import oms.mmc.R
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
    private var totalPage = 1
    private var loading = false
    private val items = mutableListOf<Any>()
    private var smartRefresh: SmartRefreshLayout? = null

    /**
     * The top bar: the config's layout's vTopBarView, or one of its own (hidden when the config hides it).
     */
    var vTopBarView: TopBarView? = null
        private set

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun initView(config: ListConfig) {
        this.config = config
        if (config.layoutId != 0) {
            // The screen's own layout: its vRecyclerView's place goes to the list.
            removeView(recyclerView)
            LayoutInflater.from(context).inflate(config.layoutId, this, true)
            val placeholder = findViewById<View>(R.id.vRecyclerView)
            val parent = placeholder?.parent as? ViewGroup
            val refresh = findViewById<View>(R.id.vSmartRefresh) as? SmartRefreshLayout
            if (placeholder != null && parent != null) {
                val index = parent.indexOfChild(placeholder)
                parent.removeView(placeholder)
                recyclerView.id = placeholder.id
                if (refresh == null) {
                    parent.addView(recyclerView, index, placeholder.layoutParams)
                }
            }
            if (refresh != null) {
                // The layout's refresh layout holds the list: pulling down loads the first page again.
                refresh.setRefreshContent(recyclerView)
                refresh.setEnableRefresh(config.enableRefresh)
                refresh.setEnableLoadMore(false)
                refresh.setOnRefreshListener { onRequest() }
                smartRefresh = refresh
            } else if (recyclerView.parent == null) {
                addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
            vTopBarView = findViewById<View>(R.id.vTopBarView) as? TopBarView
        } else {
            val barHeight = (48 * resources.displayMetrics.density).toInt()
            vTopBarView = TopBarView(context).also {
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, barHeight))
            }
            if (!config.hideTopBar) {
                (recyclerView.layoutParams as LayoutParams).topMargin = barHeight
            }
        }
        if (config.hideTopBar) {
            // Hidden, the bar still holds the title for a screen that shows its own.
            vTopBarView?.visibility = View.GONE
        }
        config.title?.let { vTopBarView?.setTitle(it) }
        recyclerView.overScrollMode = config.overScrollMode
        recyclerView.layoutManager = LinearLayoutManager(context)
        config.itemRegisterListener?.onItemRegister(adapter)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // At the end of the list, the next page is asked for while there is one.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    onLoadMore()
                }
            }
        })
    }

    /**
     * Loads the first page again.
     */
    fun onRequest() {
        currentPage = 1
        loading = true
        config?.loadDataListener?.invoke(recyclerView, currentPage)
    }

    private fun onLoadMore() {
        val config = config ?: return
        if (!config.enableLoadMore || loading || currentPage >= totalPage) return
        currentPage++
        loading = true
        config.loadDataListener?.invoke(recyclerView, currentPage)
    }

    /**
     * Shows a loaded page; the first page replaces the list, later pages are added to it.
     */
    fun handleData(list: List<Any?>?, totalPage: Int = 1) {
        loading = false
        smartRefresh?.finishRefresh()
        this.totalPage = totalPage
        if (currentPage == 1) items.clear()
        list?.filterNotNull()?.let { items.addAll(it) }
        adapter.swapData(ArrayList(items))
    }

    fun handleError() {
        loading = false
        smartRefresh?.finishRefresh()
        if (currentPage == 1) {
            items.clear()
            adapter.swapData(emptyList())
        } else {
            // The failed page may be asked for again.
            currentPage--
        }
    }
}
