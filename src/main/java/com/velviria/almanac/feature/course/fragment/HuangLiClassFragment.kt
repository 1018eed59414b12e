/*
 * Shows a course category list with a loading/retry state, pull-to-refresh and a card for resuming
 * the last-read book. initBinding hands the view model and a multi-type adapter to the layout
 * binding, and initViews then starts the first load through courseVm.loadCategory. onResume
 * refreshes the resume card from BookHistoryStore.
 */
package com.velviria.almanac.feature.course.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.activity.BookChapterContentActivity
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.feature.course.binder.BooksBlockBinder
import com.velviria.almanac.feature.course.binder.CategoryBinder
import com.velviria.almanac.feature.course.binder.CourseBlockAdapter
import com.velviria.almanac.feature.course.vm.CourseMainVm
import com.velviria.almanac.feature.databinding.CourseFragmentClassBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import app.almanac2.BookHistoryStore

class HuangLiClassFragment : BaseBindingFragment<CourseFragmentClassBinding>() {

    private val courseVm: CourseMainVm by viewModels()
    private val pageConfig by lazy { getDefaultPageConfig() }

    /**
     * Only the refresh listener passes true; the first load and the retry button use the default.
     */
    private fun loadData(isPull: Boolean = false) {
        if (isPull.not()) { // 如果是下拉刷新，则不显示loading状态
            viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        }
        courseVm.loadCategory(isPull)
    }

    override fun initViews() {
        viewBinding.run {
            stateView.setOnRetryClickListener { loadData() }
            smartRefresh.setOnRefreshListener { loadData(true) }
        }
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, not once, so the card reflects chapters opened after leaving this
        // screen.
        val lastRead = BookHistoryStore.instance.getLastReadBook()
        viewBinding.clLast.visibility = if (lastRead == null) View.GONE else View.VISIBLE
        if (lastRead != null) {
            viewBinding.tvBookName.text = lastRead.bookName
            viewBinding.tvChapter.text = lastRead.chapterName
            // The listener is replaced on each resume and captures the current lastRead.
            viewBinding.clLast.setMultipleClick {
                BookChapterContentActivity.startUI(it.context, lastRead.chapterId, lastRead.bookName)
            }
        }
    }

    override fun initBinding(binding: CourseFragmentClassBinding) {
        binding.vm = courseVm
        binding.adapter = BaseMultiTypeAdapter().run {
            register(BookCategoryData::class.java, CategoryBinder())
            // The binders get a lambda instead of a value, so isPure is read at bind time; a null
            // value counts as false.
            register(BooksBlockBinder.BooksBlockData::class.java, BooksBlockBinder({ courseVm.isPure.value == true }))
            register(CourseBlockAdapter.ItemData::class.java,CourseBlockAdapter({ courseVm.isPure.value == true }))
            // run returns this call's result, so binding.adapter is what createBlockAdapter builds
            // around the registered adapter.
            createBlockAdapter(requireActivity(), this, pageConfig)
        }
        // 分割线
        val divider = LinearDecoration().setSizeDp(10f).setBorderBottom(80f).footerLine(true)
        binding.rvList.addItemDecoration(divider)
    }
}
