/*
 * Loads shi shen explanation data for the current record into ShiShenExplainVm, whose state the
 * layout binds to along with a new RAdapter. Because it observes currentArchives, each change of
 * record reloads the data.
 */
package com.velviria.almanac.fate.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.databinding.QuatatorFragmentSsxjBinding
import com.velviria.almanac.fate.viewModel.ShiShenExplainVm
import com.velviria.almanac.fragment.BaseBindingFragment
import oms.mmc.fast.multitype.RAdapter

class ShiShenExplainFragment : BaseBindingFragment<QuatatorFragmentSsxjBinding>() {
    private val viewModel by viewModels<ShiShenExplainVm>()

    override fun initViews() {
        val archives = RecordManager.currentArchives
        archives.observe(viewLifecycleOwner, Observer {
            // A null record emitted here throws through !!.
            viewModel.loadData(it!!)
        })
    }

    override fun initBinding(binding: QuatatorFragmentSsxjBinding) {
        binding.vm = viewModel
        binding.reportAdapter = RAdapter()
    }
}
