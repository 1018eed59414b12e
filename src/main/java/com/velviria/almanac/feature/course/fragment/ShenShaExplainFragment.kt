/*
 * Lists explanation entries for the current archive in a spaced grid and opens a dialog for a
 * tapped entry. newInstance stores a type in the arguments. initViews reads that type, asks the
 * view model for the explanations and, on every emission, refills the adapter with the section the
 * type selects.
 */
package com.velviria.almanac.feature.course.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.feature.course.adapter.ShenShaExplainAdapter
import com.velviria.almanac.feature.course.dialog.HuangLiExplainDialog
import com.velviria.almanac.feature.course.vm.CourseHandBookVm
import com.velviria.almanac.feature.databinding.FateFragmentShenshaExplainBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.base.divider.GridDecoration

class ShenShaExplainFragment : BaseBindingFragment<FateFragmentShenshaExplainBinding>() {

    private val viewModel by viewModels<CourseHandBookVm>()

    private val adapter = ShenShaExplainAdapter {
        HuangLiExplainDialog.newInstance(it).showNow(childFragmentManager)
    }

    override fun initViews() {
        // Missing arguments or a missing key fall back to 0, which selects the shi shen list.
        val type = arguments?.getInt("TYPE", 0) ?: 0
        // Throws if no current archive has been set when the views are built.
        viewModel.getShenShaExplain(RecordManager.currentArchives.value!!)
        viewBinding.rvList.adapter = adapter
        viewBinding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.shenShaExplain.observe(viewLifecycleOwner) {
            // type 1 lists the shen sha entries, any other type the shi shen entries
            if (type == 1) {
                adapter.resetNotify(it.explain?.shenSha)
            } else {
                adapter.resetNotify(it.explain?.shiShen)
            }
        }
    }

    companion object {

        fun newInstance(type: Int) = ShenShaExplainFragment().apply {
            arguments = Bundle().apply {
                putInt("TYPE", type)
            }
        }

    }

}
