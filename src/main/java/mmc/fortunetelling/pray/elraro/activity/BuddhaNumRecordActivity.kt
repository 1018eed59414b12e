/*
 * Binds BuddhaNumRecordVM and a list adapter to the layout, then drives paged loading in the
 * refresh layout. Pull-down reloads from the start and pull-up asks for the next page. Each load's
 * result count goes to RefreshUtils, which settles the refresh layout's state.
 */
package mmc.fortunetelling.pray.elraro.activity

import androidx.activity.viewModels
import app.binding.utils.RefreshUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaNumRecordBinding
import mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter
import mmc.fortunetelling.pray.elraro.viewmodel.BuddhaNumRecordVM
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 功德编号记录
 *
 */
class BuddhaNumRecordActivity : BindingBaseUI<LjPlugQfActivityBuddhaNumRecordBinding>() {
    private val mViewModel by viewModels<BuddhaNumRecordVM>()


    override fun initBinding(binding: LjPlugQfActivityBuddhaNumRecordBinding) {
        binding.vm = mViewModel
        binding.buddhaNumRecordAdapter = BuddhaNumRecordAdapter()
    }

    override fun initViews() {
        viewBinding.vSrlRefresh.setEnableRefresh(true)
        viewBinding.vSrlRefresh.setEnableLoadMore(true)
        viewBinding.vSrlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshData(false)
            }

        })
        // requestFDNum is sent alongside the first list load, which is made as a refresh.
        mViewModel.requestFDNum()
        refreshData(true)
    }

    private fun refreshData(isRefresh: Boolean) {
        // Only dataNum is used here; data and msg are ignored by this callback.
        mViewModel.requestData(isRefresh) { dataNum, data, msg ->
            RefreshUtils.dealRefreshStatus(viewBinding.vSrlRefresh, dataNum)
        }
    }

}
