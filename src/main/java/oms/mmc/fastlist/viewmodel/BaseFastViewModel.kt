package oms.mmc.fastlist.viewmodel

import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fastlist.view.FastListView
import re.FastRecyclerView

/**
 * View model behind a FastListView: onLoadData fetches a page and passes it on with handleData.
 */
open class BaseFastViewModel : BaseViewModel() {
    var listView: FastListView? = null

    open fun onLoadData(recyclerView: FastRecyclerView, currentPage: Int) {
    }

    /**
     * Loads the first page again.
     */
    fun loadData() {
        listView?.onRequest()
    }

    fun handleData(list: List<Any?>?, totalPage: Int) {
        listView?.handleData(list, totalPage)
    }

    fun handleError() {
        listView?.handleError()
    }
}
