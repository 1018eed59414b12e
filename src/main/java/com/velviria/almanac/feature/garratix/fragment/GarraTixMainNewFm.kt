/*
 * Binds the activity-scoped GarraTixMainViewModel and a GarraTixMainNewAdapter to the layout; a
 * tapped item opens GarraTixGodDetailsActivity with its product_id, and onLazyLoad asks the view
 * model to load.
 */
package com.velviria.almanac.feature.garratix.fragment

import androidx.fragment.app.activityViewModels
import com.velviria.almanac.feature.databinding.GarratixFmMainNewBinding
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewAdapter
import com.velviria.almanac.feature.garratix.ui.GarraTixGodDetailsActivity
import com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel
import com.velviria.almanac.fragment.BaseBindingFragment

class GarraTixMainNewFm : BaseBindingFragment<GarratixFmMainNewBinding>() {

    /**
     * Scoped to the host activity, so fragments there asking for this type share one instance.
     */
    private val viewModel by activityViewModels<GarraTixMainViewModel>()

    override fun initViews() {
        viewBinding.lifecycleOwner = this
        viewBinding.vm = viewModel
        viewBinding.newAdapter = GarraTixMainNewAdapter {
            GarraTixGodDetailsActivity.startUI(requireContext(), it.product_id)
        }
    }

    override fun onLazyLoad() {
        viewModel.loadData()
    }
}
