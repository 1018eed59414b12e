/*
 * Shows a list page whose content comes from CalravioListVM and is rendered by a multi-type
 * adapter with the BC page common view binders. initBinding hands the view model and adapter to
 * the layout binding; onCreate wires the back icon and the retry button, then triggers the first
 * load. Each non-pull load shows the state view's loading text before asking the view model for
 * data.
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
import com.velviria.almanac.feature.databinding.ToolsActivityCalravioListBinding
import com.velviria.almanac.feature.tools.vm.CalravioListVM
import oms.mmc.bcpage.util.BCPageCommonHelper

class CalravioListActivity : BindingBaseUI<ToolsActivityCalravioListBinding>() {

    private val calravioListVm by viewModels<CalravioListVM>()
    private val pageConfig by lazy { getDefaultPageConfig() }

    companion object {
        fun startUI(context: Context) {
            val intent = Intent(context, CalravioListActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * When isPull is true, the state view is left as it is and the view model is only asked to
     * reload; when it is false, the page is first put back into its loading state.
     */
    private fun loadData(isPull: Boolean) {
        if (!isPull) {
            viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        }
        calravioListVm.loadPageData(isPull)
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

    override fun initBinding(binding: ToolsActivityCalravioListBinding) {
        val adapter = BaseMultiTypeAdapter()
        BCPageCommonHelper.registerBCPageCommonViewBinder(this, adapter, pageConfig)
        binding.vm = calravioListVm
        binding.adapter = adapter
    }
}
