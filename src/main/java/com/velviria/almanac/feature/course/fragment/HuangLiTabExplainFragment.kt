/*
 * Shows a book's entries as a grid and opens an explain dialog for a tapped entry. The fragment
 * reads the book id from its arguments and asks the view model to load that book. On each update
 * it recomputes the grid's column count from the entry titles, then hands the items to the
 * adapter.
 */
package com.velviria.almanac.feature.course.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.feature.course.activity.HuangLiDataDetailActivity
import com.velviria.almanac.feature.course.dialog.HuangLiExplainDialog
import com.velviria.almanac.feature.course.vm.CourseHandBookVm
import com.velviria.almanac.feature.databinding.CourseFragmentHuangliTabExplainBinding
import com.velviria.almanac.fragment.BaseBindingFragment

class HuangLiTabExplainFragment : BaseBindingFragment<CourseFragmentHuangliTabExplainBinding>() {
    private val viewModel by viewModels<CourseHandBookVm>()
    /**
     * Tapping an item shows the dialog through childFragmentManager, so the dialog belongs to this
     * fragment.
     */
    private val adapter = HuangLiDataDetailActivity.HuangLiDataAdapter {
        HuangLiExplainDialog.newInstance(it).showNow(childFragmentManager)
    }

    override fun initViews() {
        val id = arguments?.getString("ID")

        viewBinding.rvList.adapter = adapter
        viewBinding.rvList.layoutManager = GridLayoutManager(activity, 3)
        viewBinding.rvList.addItemDecoration(
            GridDecoration().setSizeDp(10f, 10f).footerLine(true)
        )
        viewModel.loadHuangLiDataDetail(id)

        // 更新列表显示
        viewModel.huangLiBook.observe(viewLifecycleOwner) {
            // The first title longer than 5 chars decides the column count
            var spanCount = 3
            // Example: titles of lengths 3, 7 and 12 give 2 columns, because the 7-character title
            // ends the loop before 12 is reached; a null list keeps 3.
            for (item in it?.items.orEmpty()) {
                if ((item.title?.length ?: 0) > 10) {
                    spanCount = 1
                    break
                }
                if ((item.title?.length ?: 0) > 5) {
                    spanCount = 2
                    break
                }
            }
            // Each update replaces the starting three-column layout manager with a new one.
            viewBinding.rvList.layoutManager =
                GridLayoutManager(activity, spanCount)
            adapter.resetNotify(it?.items)
        }
    }


    companion object {
        fun newInstance(bookId: String?): HuangLiTabExplainFragment {
            val fragment = HuangLiTabExplainFragment()
            val bundle = Bundle()
            bundle.putString("ID", bookId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
