/*
 * Binds the activity-scoped GarraTixMainViewModel and a GarraTixMainOldAdapter to the layout; a
 * tapped item opens GarraTixGodDetailsActivity with its product_id, and onLazyLoad asks the view
 * model to load.
 */
package com.velviria.almanac.feature.garratix.fragment

import androidx.fragment.app.activityViewModels
import com.velviria.almanac.feature.databinding.GarratixFmMainOldBinding
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainOldAdapter
import com.velviria.almanac.feature.garratix.ui.GarraTixGodDetailsActivity
import com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel
import com.velviria.almanac.fragment.BaseBindingFragment

class GarraTixMainOldFm : BaseBindingFragment<GarratixFmMainOldBinding>() {

    private val viewModel by activityViewModels<GarraTixMainViewModel>()

    override fun initViews() {
        val adapter = GarraTixMainOldAdapter()
        // Lets the LiveData that the layout reads update with this fragment's lifecycle.
        viewBinding.lifecycleOwner = this
        viewBinding.oldAdapter = adapter
        viewBinding.vm = viewModel
        // The second callback argument is ignored; only the item's product_id is used.
        adapter.setItemClick { item, _ ->
            GarraTixGodDetailsActivity.startUI(requireContext(), item.product_id)
        }
    }

    override fun onLazyLoad() {
        viewModel.loadData()
    }
}
