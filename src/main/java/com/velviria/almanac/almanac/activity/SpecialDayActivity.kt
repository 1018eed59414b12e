/*
 * Shows the list of holiday types: initViews wires the back button, attaches the type adapter to
 * the list with grid spacing, asks the view model for the special days and replaces the adapter's
 * contents with each list the view model publishes.
 */
package com.velviria.almanac.almanac.activity

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.velviria.almanac.almanac.adapter.SpecialDayTypeAdapter
import com.velviria.almanac.almanac.databinding.AlcActivitySpecialDayBinding
import com.velviria.almanac.almanac.vm.SpecialDayVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.ext.dp2pxExt

/**
 * 节假日
 */
class SpecialDayActivity : BindingBaseUI<AlcActivitySpecialDayBinding>() {

    private val adapter by lazy { SpecialDayTypeAdapter() }
    private val viewModel: SpecialDayVm by viewModels()

    override fun initBinding(binding: AlcActivitySpecialDayBinding) {}


    override fun initViews() {
        viewBinding.actionbar.setLeftIconClick { finish() }
        viewBinding.rvList.adapter = adapter
        viewBinding.rvList.addItemDecoration(GridDecoration().setSize(35f.dp2pxExt(), 20f.dp2pxExt()))

        viewModel.getSpecialDays(this)
        // Observation is tied to this activity's lifecycle, so adapter updates stop once the
        // activity is destroyed.
        viewModel.specialDays.observe(this, Observer {
            adapter.resetNotify(it)
        })
    }
}
