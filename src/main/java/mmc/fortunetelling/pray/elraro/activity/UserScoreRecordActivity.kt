/*
 * Shows the user's score records in a list with pull-to-refresh and load-more, plus a bottom-sheet
 * filter with three record kinds. The view model holds the chosen filter in mShowType and does the
 * requests. The activity only passes true for a refresh or false for load-more, then hands the
 * result code to RefreshUtils to end the refresh or load-more state. On start it calls requestNum
 * and loads the first page.
 */
package mmc.fortunetelling.pray.elraro.activity

import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjCoreActivityUserScoreRecordBinding
import mmc.fortunetelling.pray.elraro.adapter.BuddhaNumRecordAdapter
import mmc.fortunetelling.pray.elraro.viewmodel.UserScoreRecordVM
import com.lxj.xpopup.XPopup
import app.binding.utils.RefreshUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *<pre>
 *     desc   : 个人记录
 *</pre>
 */
class UserScoreRecordActivity : BindingBaseUI<LjCoreActivityUserScoreRecordBinding>() {

    private val mViewModel: UserScoreRecordVM by viewModels()

    override fun needTopPadding(): Boolean {
        return true
    }

    override fun initBinding(binding: LjCoreActivityUserScoreRecordBinding) {
        // The view model gets the activity before the binding receives it.
        mViewModel.activity = this
        viewBinding.vm = mViewModel
    }

    private val adapter by lazy {
        BuddhaNumRecordAdapter()
    }

    override fun initViews() {
        viewBinding.vm = mViewModel
        viewBinding.mAdapter = adapter

        viewBinding.vATvChooseRecord.dealClickExt {
            // The popup opens with the current mShowType selected. Picking an item stores its
            // position as the new type (0, 1 or 2, in the order of the three strings) and shows
            // its text. It then starts an automatic refresh after 500 ms, which calls onRefresh
            // and reloads the first page with the new filter.
            XPopup.Builder(this).asBottomList(
                null, arrayOf(getStringForResExt(R.string.lj_service_suoyoujilv), getStringForResExt(R.string.lj_service_chongzhijilv),
                getStringForResExt(R.string.lj_service_xiaohaojilv)), null, mViewModel.mShowType
            ) { position, text ->
                mViewModel.mShowType = position
                viewBinding.vATvChooseRecord.text = text
                viewBinding.vSrlRefresh.autoRefresh(500)
            }.showNow()
        }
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
        mViewModel.requestNum()
        refreshData(true)
    }

    private fun refreshData(isRefresh: Boolean) {
        // Only the callback's first argument is used, to end the refresh state; the data argument
        // is ignored here.
        mViewModel.requestData(isRefresh) { rets, data, _ ->
            RefreshUtils.dealRefreshStatus(viewBinding.vSrlRefresh, rets)
        }
    }
}
