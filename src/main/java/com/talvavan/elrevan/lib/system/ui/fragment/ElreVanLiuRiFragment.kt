/*
 * Shows a list of daily fortune entries for one moment in time, which arrives as a millisecond
 * timestamp under the "Data" argument key. initViews sets that time, registers the item binder and
 * attaches observers. A change of archive calls loadData, which asks the view model for the daily
 * data of currentTime. The view model's dailyData fills the adapter, and its pullState drives the
 * status view.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.talvavan.elrevan.lib.system.ui.adapter.DailyYunChengBinder
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.state.LoadingState
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentLiuriBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean

class ElreVanLiuRiFragment : BaseElreVanFragment<ElrevanFragmentLiuriBinding>() {

    private val viewModel: ElreVanMingPanViewModel by viewModels()
    private val adapter = RAdapter()
    /**
     * This Calendar is changed in place by initViews rather than replaced.
     */
    private var currentTime = Calendar.getInstance()

    override fun initViews() {
        // Falls back to the current time when arguments are null or lack the key, so a fragment
        // built without newInstance shows today.
        currentTime.timeInMillis = arguments?.getLong("Data", System.currentTimeMillis())
            ?: System.currentTimeMillis()
        adapter.register(ElreVanDailyYunChengBean::class.java, DailyYunChengBinder())
        viewBinding.rvContent.adapter = adapter
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(20f).setBorderBottom(100f))

        // Reload the daily data whenever the selected archive changes
        RecordManager.currentArchives.observe(this) {
            loadData()
        }

        viewModel.dailyData.observe(this) {
            adapter.swapData(it)
        }
        viewModel.pullState.observe(this) {
            // Every state other than LOADING or ERROR counts as success.
            when (it.loadingState) {
                LoadingState.LOADING -> {
                    viewBinding.statusView.setLoading()
                }
                LoadingState.ERROR -> {
                    viewBinding.statusView.setFail { }
                }
                else -> {
                    viewBinding.statusView.setSuccess()
                }
            }
        }
    }

    override fun loadData() {
        viewModel.loadDailyYun(currentTime)
    }

    companion object {
        fun newInstance(time: Long): ElreVanLiuRiFragment {
            val fragment = ElreVanLiuRiFragment()
            val bundle = Bundle()
            // The key must match the "Data" key read in initViews.
            bundle.putLong("Data", time)
            fragment.arguments = bundle
            return fragment
        }
    }
}
