/*
 * Callback interface given the FastRecyclerView and the current page.
 */
package recycler.listener

import re.FastRecyclerView

/**
 * 加载数据的时候回调
 */
interface OnLoadDataListener {

    fun onLoadData(recyclerView: FastRecyclerView, currentPage: Int)
}
