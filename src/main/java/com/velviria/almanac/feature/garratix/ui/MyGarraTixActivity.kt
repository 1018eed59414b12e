/*
 * Lists saved entries through MySaveGarraTixVm and MyGarraTixAdapter, and opens
 * GarraTixDecodeActivity with an entry's num and type when it is clicked. onCreate wires back,
 * retry, pull-to-refresh and load-more, then starts the first load. Every load goes through
 * loadData, which decides whether the full-page loading state is shown.
 */
package com.velviria.almanac.feature.garratix.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.GarratixUiMySaveBinding
import com.velviria.almanac.feature.garratix.adapter.MyGarraTixAdapter
import com.velviria.almanac.feature.garratix.vm.MySaveGarraTixVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 我保存的灵签页面
 */
class MyGarraTixActivity : BindingBaseUI<GarratixUiMySaveBinding>() {

    companion object MyGarraTixLauncher {

        fun startUI(context: Context) {
            context.startActivity(Intent(context, MyGarraTixActivity::class.java))
        }

    }

    private val myGarraTixVm: MySaveGarraTixVm by viewModels()

    public override fun initBinding(binding: GarratixUiMySaveBinding) {
        binding.vm = myGarraTixVm
        val adapter = MyGarraTixAdapter()
        // Each saved item reopens its decode page using only its num and type.
        adapter.setItemClick { item, _ ->
            GarraTixDecodeActivity.startUI(
                this,
                item.num,
                item.type
            )
        }
        binding.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.run {
            vTitleBar.setLeftIconClick { finish() }
            stateView.setOnRetryClickListener {
                loadData(isRefresh = true, isPull = false)
            }

            // Refresh and load more differ only in isRefresh; both pass isPull true, so the state
            // view is left alone.
            smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(isRefresh = true, isPull = true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(isRefresh = false, isPull = true)
                }
            })
        }
        loadData(isRefresh = true, isPull = false)
    }


    /**
     * Initial load and retry pass (true, false) and show the state view's loading text first; pull
     * refresh passes (true, true) and load more passes (false, true), and both skip it.
     */
    private fun loadData(isRefresh: Boolean, isPull: Boolean) {
        if (!isPull)
            viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        myGarraTixVm.loadData(isRefresh, isPull)
    }

}
