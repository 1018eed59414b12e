/*
 * Binds a view model and a fresh RAdapter to the layout, then reloads the view model whenever
 * RecordManager's current archive changes.
 */
package com.velviria.almanac.fate.fragment

import androidx.fragment.app.viewModels
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.databinding.QuatatorFragmentMgxjBinding
import com.velviria.almanac.fate.viewModel.MingGongExplainVm
import com.velviria.almanac.fragment.BaseBindingFragment
import oms.mmc.fast.multitype.RAdapter

class MingGongExplainFragment : BaseBindingFragment<QuatatorFragmentMgxjBinding>() {
    private val viewModel by viewModels<MingGongExplainVm>()

    override fun initViews() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a null
        // archive throws at the !! assertion.
        RecordManager.currentArchives.observe(viewLifecycleOwner) { arch ->
            viewModel.loadData(arch!!)
        }
    }

    override fun initBinding(binding: QuatatorFragmentMgxjBinding) {
        binding.vm = viewModel
        binding.reportAdapter = RAdapter()
    }
}
