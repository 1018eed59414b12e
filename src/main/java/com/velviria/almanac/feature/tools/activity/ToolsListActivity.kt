/*
 * Lists every tool on one page: ToolsListVM supplies the data, and a multi-type adapter with the
 * BC page common view binders renders it through the layout binding. onCreate wires the back icon
 * and the state view's retry button, then starts the first load.
 */
package com.velviria.almanac.feature.tools.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.ToolsActivityToolsListBinding
import com.velviria.almanac.feature.tools.vm.ToolsListVM
import oms.mmc.bcpage.util.BCPageCommonHelper

/**
 * - 工具所有列表的页面
 */
class ToolsListActivity : BindingBaseUI<ToolsActivityToolsListBinding>() {

    private val toolsListVm by viewModels<ToolsListVM>()
    private val pageConfig by lazy { getDefaultPageConfig() }

    companion object {
        fun startUI(context: Context) {
            val intent = Intent(context, ToolsListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * A pull load skips the loading text, while the first load and every retry pass false and show
     * it before the view model fetches.
     */
    private fun loadData(isPull: Boolean) {
        if (!isPull) {
            viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        }
        toolsListVm.loadPageData(isPull)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding) {
            titleBar.setLeftIconClick { finish() }
            stateView.setOnRetryClickListener {
                loadData(false)
            }
        }
        loadData(false)
    }

    override fun initBinding(binding: ToolsActivityToolsListBinding) {
        val adapter = BaseMultiTypeAdapter()
        // The binders are registered with the lazily built default page config, which is first
        // computed here.
        BCPageCommonHelper.registerBCPageCommonViewBinder(this, adapter, pageConfig)
        binding.vm = toolsListVm
        binding.adapter = adapter
    }
}
