/*
 * Shows the details of one entry in the activity's shared ShiChenDetailsVm. Whenever shiChenInfo
 * emits, the emitted value and this fragment's position go to getShiChenInfo, and the result is
 * bound to the layout.
 */
package com.velviria.almanac.shichen.fm

import androidx.fragment.app.activityViewModels

import com.velviria.almanac.almanac.databinding.AlmanacFmShichenDetailsBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shichen.adapter.ShiChenFolkloreAdapter
import com.velviria.almanac.shichen.vm.ShiChenDetailsVm

class ShiChenDetailsFm : BaseBindingFragment<AlmanacFmShichenDetailsBinding>() {

    /**
     * Stays 0 unless setPosition runs; initViews copies it into the binding once, so setting it
     * later leaves the views on the old index.
     */
    private var position = 0
    private val detailsVm: ShiChenDetailsVm by activityViewModels()

    override fun initViews() {
        viewBinding.apply {
            lifecycleOwner = this@ShiChenDetailsFm
            currentIndex = position
            vm = detailsVm
            adapter = ShiChenFolkloreAdapter()
        }
        detailsVm.shiChenInfo.observe(this) {
            viewBinding.shiChenInfo = detailsVm.getShiChenInfo(it, position)
        }
    }

    override fun onLazyLoad() {

    }

    /**
     * Returns this so creation and indexing chain, e.g. ShiChenDetailsFm().setPosition(2).
     */
    fun setPosition(position: Int): ShiChenDetailsFm {
        this.position = position
        return this
    }
}
