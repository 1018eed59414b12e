/*
 * Turns paged-load outcomes into small integer codes and drives a SmartRefreshLayout from them.
 * refreshPageConvert classifies a response through computeResultType and hands the code, an
 * adjusted page and the list to a caller callback. dealRefreshAndLoading then takes such a code,
 * reports a simpler type to its own callback and applies the matching finish calls through
 * dealRefreshStatus. dealRefreshToPage is a separate path that finishes the layout straight from a
 * page number and returns the page to keep.
 */
package app.binding.utils

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import login.config.LoginManager

/**
 * 功能说明：
 * 1.刷新和加载数据的功能
 */
object RefreshUtils {

    /**
     * A null list gives -1 on success and -2 on failure. A failed call that still has a list gives
     * 3 when it is shorter than pageSize, else 2.
     */
    private fun computeResultType(isSuccess: Boolean, pageSize: Int, list: List<*>?): Int {
        return if (list != null) {
            if (isSuccess) {
                when {
                    list.isEmpty() -> 0
                    // With pageSize 20, a successful page of 20 items gives 1, one of 5 items
                    // gives 88 and an empty one gives 0.
                    list.size < pageSize -> 88
                    else -> 1
                }
            } else {
                if (list.size < pageSize) {
                    3
                } else {
                    2
                }
            }
        } else {
            if (isSuccess) {
                -1
            } else {
                -2
            }
        }
    }

    /**
     * 支持自动修改状态
     */
    fun dealRefreshAndLoading(
        layout: SmartRefreshLayout?,
        resultType: Int,
        message: String?,
        checkLogin: Boolean = false, // 失败时判断是否登录
        callback: ((type: Int, message: String?) -> Unit)? = null,
    ) {
        // 0 无数据
        // 1 可以加载
        // 3 没有更多
        // -1 刷新数据失败
        when (resultType) {
            0 -> {
                callback?.invoke(0, null)
            }
            1 -> {
                callback?.invoke(1, null)
            }
            2 -> {
                // Codes 2, 3, 88 and -2 all report 1 to the callback, the same as code 1. Only the
                // layout handling in dealRefreshStatus differs between them.
                callback?.invoke(1, null)
            }
            3 -> {
                callback?.invoke(1, null)
            }
            88 -> {
                callback?.invoke(1, null)
            }
            -1 -> {
                // Only code -1 looks at login state. When checkLogin is set and the user is logged
                // out, the callback gets -2 and the message is dropped.
                if (checkLogin && !LoginManager.getMsgHandler().isLogin()) {
                    callback?.invoke(-2, null)
                } else {
                    callback?.invoke(-1, message)
                }
            }
            -2 -> {
                callback?.invoke(1, null)
            }
        }
        // Runs after the callback for every code, so the layout updates even when no callback is
        // given. Codes outside the listed ones change nothing.
        dealRefreshStatus(layout, resultType)
    }

    fun dealRefreshStatus(refreshLayout: SmartRefreshLayout?, refreshResultType: Int?) {
        when (refreshResultType) {
            0 -> {
                refreshLayout?.finishRefreshWithNoMoreData() // 下拉刷新停止，上拉加载禁用，并且显示没有更多数据
            }
            -1 -> {
                refreshLayout?.finishRefresh(false) // 刷新失败
                refreshLayout?.finishLoadMoreWithNoMoreData() // 上拉加载禁用
            }
            -2 -> {
                refreshLayout?.finishLoadMore(false) // 加载数据失败
            }
            1 -> {
                refreshLayout?.finishRefresh(true) // 刷新成功
            }
            2 -> {
                refreshLayout?.finishLoadMore(true) // 当前页有数据
            }
            3 -> {
                refreshLayout?.finishLoadMoreWithNoMoreData() // 上拉加载禁用，并且显示没有更多数据
            }
            // 88 is a successful but short page, so the refresh ends and load-more is locked in
            // the same step.
            88 -> {
                refreshLayout?.finishRefresh(true)
                refreshLayout?.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 刷新page分页数据
     *
     * @param isSuccess         是否成功
     * @param smartRefreshLayout    SmartRefresh
     * @param page  页码
     * @param pageSize  每页数量
     * @param list  当前页面列表
     */
    fun dealRefreshToPage(isSuccess: Boolean, smartRefreshLayout: SmartRefreshLayout?, page: Int, pageSize: Int, list: List<Any>?): Int {
        var pageConvert = page
        // Page 1 counts as a pull-to-refresh and only ends the refresh, whatever isSuccess or list
        // hold.
        if (pageConvert == 1) {
            smartRefreshLayout?.finishRefresh()
        } else {
            if (isSuccess) {
                if (list == null) {
                    smartRefreshLayout?.finishLoadMore(true)
                } else {
                    if (list.size < pageSize) {
                        smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        smartRefreshLayout?.finishLoadMore(true)
                    }
                }
            } else {
                smartRefreshLayout?.finishLoadMore(false)
                // A failed load steps the page back so the caller requests it again; for example,
                // page 3 failing returns 2.
                pageConvert--
            }
        }
        return pageConvert
    }


    fun <T> refreshPageConvert(
        isSuccess: Boolean,
        page: Int,
        pageSize: Int,
        list: List<T>?,
        message: String?,
        firstPage: Int = 1,
        convertCallback: (type: Int, page: Int, list: List<T>?, message: String?) -> Unit,
    ) {
        if (list == null) {
            // With no list, failure steps back one page (page 4 becomes 3) and success resets to
            // firstPage. Only this branch forwards message to the callback.
            val pageConvert = if (!isSuccess) {
                page - 1
            } else {
                firstPage
            }
            convertCallback.invoke(computeResultType(isSuccess, pageSize, null), pageConvert, null, message)
        } else {
            convertCallback.invoke(computeResultType(isSuccess, pageSize, list), page, list, null)
        }
    }
}
