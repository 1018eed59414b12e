/*
 * Shows a grid of explanation entries for the current record, choosing which list to show from the
 * "TYPE" argument set by newInstance. initViews reads that type, asks MingPanViewModel to load
 * explanations for the current archives, and pushes each result into the adapter. Tapping an entry
 * opens an ExplainDialog for it.
 */
package com.velviria.almanac.fate.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.adapter.ShenShaExplainAdapter
import com.velviria.almanac.fate.databinding.FateFragmentShenshaExplainBinding
import com.velviria.almanac.fate.dialog.ExplainDialog
import com.velviria.almanac.fate.viewModel.MingPanViewModel
import com.velviria.almanac.fragment.BaseBindingFragment

class ShenShaExplainFragment : BaseBindingFragment<FateFragmentShenshaExplainBinding>() {
    companion object {
        fun newInstance(type: Int) = ShenShaExplainFragment().apply {
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            arguments = bundle
        }
    }

    private val viewModel by viewModels<MingPanViewModel>()
    /**
     * showNow on childFragmentManager ties the dialog to this fragment and adds it at once.
     */
    private val adapter = ShenShaExplainAdapter {
        ExplainDialog.newInstance(it).showNow(childFragmentManager)
    }

    override fun initViews() {
        // A missing argument gives 0, so the shi shen list shows.
        val type = arguments?.getInt("TYPE", 0) ?: 0
        // A current record must already be set, or the !! throws.
        val archives = RecordManager.currentArchives.value!!
        viewModel.getShenShaExplain(archives)
        viewBinding.rvList.adapter = adapter
        viewBinding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        viewModel.shenShaExplain.observe(viewLifecycleOwner, Observer {
            // TYPE 1 lists the shen sha entries, any other type the shi shen entries
            if (type == 1) {
                adapter.resetNotify(it.explain?.shenSha)
            } else {
                adapter.resetNotify(it.explain?.shiShen)
            }
        })
    }
}
