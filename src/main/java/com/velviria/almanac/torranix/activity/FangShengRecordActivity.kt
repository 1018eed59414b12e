/*
 * Shows a paged list of release records together with a per-animal count list, loading page 1 on
 * open and further pages when the user pulls up. initViews wires both adapters, configures the
 * refresh layout with load-more on and pull-to-refresh off, shows a loading dialog and requests
 * the first page. Results arrive through the view model's recordBean LiveData, while pullState
 * closes the dialog and footer once a load leaves the LOADING state. The isRefresh flag, set by
 * onRefresh or onLoadMore before each request, decides whether the observer replaces the lists or
 * appends to them.
 */
package com.velviria.almanac.torranix.activity

import android.view.View
import androidx.activity.viewModels
import app.analytics2.EventTracker
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.adapter.CountAnimalAdapter
import com.velviria.almanac.torranix.adapter.FangShengRecordAdapter
import com.velviria.almanac.torranix.databinding.SlgActivityFangshengRecordBinding
import com.velviria.almanac.torranix.vm.FangShengViewModel
import com.velviria.almanac.state.LoadingState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 放生记录
 */
class FangShengRecordActivity : BindingBaseUI<SlgActivityFangshengRecordBinding>(),
    OnRefreshLoadMoreListener {


    private val viewModel: FangShengViewModel by viewModels()
    /**
     * Pages start at 1; onRefresh resets to 1 and onLoadMore requests the next page, which is
     * counted once it arrives.
     */
    private var currentPage = 1
    /**
     * Starts true so that the first result replaces both lists and decides whether the empty text
     * or the record list is shown.
     */
    private var isRefresh = true

    private val countAdapter by lazy { CountAnimalAdapter() }
    private val recordAdapter by lazy { FangShengRecordAdapter() }


    override fun initBinding(binding: SlgActivityFangshengRecordBinding) {
    }

    override fun initViews() {
        EventTracker.onEvent(this, "V200_fsc_record_show")
        viewBinding.actionBar.setLeftIconClick { onBackPressed() }
        viewBinding.actionBar.setBarTitle(getString(R.string.slg_fangsheng_record))

        viewBinding.rvTotal.adapter = countAdapter
        viewBinding.rvRecords.isNestedScrollingEnabled = false
        viewBinding.rvRecords.addItemDecoration(LinearDecoration().setSizeDp(12f))
        viewBinding.rvRecords.adapter = recordAdapter

        viewBinding.smartRefreshView.setEnableScrollContentWhenLoaded(true)
        viewBinding.smartRefreshView.setEnableFooterFollowWhenNoMoreData(true)
        viewBinding.smartRefreshView.setEnableFooterTranslationContent(true)
        viewBinding.smartRefreshView.setEnableLoadMore(true)
        // Pull-to-refresh is off, so the first page comes from the direct loadRecords call below
        // rather than from onRefresh.
        viewBinding.smartRefreshView.setEnableRefresh(false)
        viewBinding.smartRefreshView.setOnRefreshLoadMoreListener(this)

        showLoadingDialog()
        viewModel.loadRecords(currentPage)



        viewModel.recordBean.observe(this) {
            dismissLoadingDialog()
            // A null or empty page marks the end of the data: if page 3 comes back empty, the
            // footer stops offering more. This also applies to the very first load.
            viewBinding.smartRefreshView.setNoMoreData(it?.data.isNullOrEmpty())
            viewBinding.smartRefreshView.closeHeaderOrFooter()

            //初始化记录的adapter

            if (isRefresh) {
                // On the refresh path both lists are replaced, and exactly one of the empty text
                // and the record list is made visible.
                recordAdapter.resetNotify(it?.data)
                countAdapter.resetNotify(it?.animals_count)
                viewBinding.tvEmpty.visibility = if (it?.data.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                viewBinding.rvRecords.visibility = if (it?.data.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                // On the load-more path only the records are appended, and the counts list is left
                // as it is.
                recordAdapter.addListNotifyBinding(it?.data)
                // The page advances only when a load-more result arrives, e.g. from 1 to 2 after
                // page 2 is appended, so the next pull asks for page 3.
                currentPage++
            }

        }
        // Every state other than LOADING dismisses the dialog and closes the header or footer, so
        // they also close on states reported here and not only when recordBean posts.
        viewModel.pullState.observe(this) {
            if (it.loadingState == LoadingState.LOADING)
                return@observe
            dismissLoadingDialog()
            viewBinding.smartRefreshView.closeHeaderOrFooter()
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        // Asks for the next page without changing currentPage, which the recordBean observer
        // increments later.
        viewModel.loadRecords(currentPage + 1)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        currentPage = 1
        viewModel.loadRecords(currentPage)
    }
}
