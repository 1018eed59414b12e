/*
 * Shows the book categories as tabs over a ViewPager2, with one BooksListFragment per category. An
 * optional category id passed in the intent is kept in CourseBooksVm. When a tab is created and
 * its category has that id, the pager jumps to it. Each category list the ViewModel publishes
 * replaces all the pages, and loadData shows the loading view before asking for both categories
 * and page data.
 */
package com.velviria.almanac.feature.course.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.TabLayoutListener
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.BookCategory
import com.velviria.almanac.feature.course.fragment.BooksListFragment
import com.velviria.almanac.feature.course.vm.CourseBooksVm
import com.velviria.almanac.feature.databinding.CourseActivityBookListBinding
import com.velviria.almanac.feature.databinding.CourseBookTabBinding

/**
 * 国学书籍 分类列表页面
 */
class BooksListActivity : BindingBaseUI<CourseActivityBookListBinding>() {

    companion object {
        /**
         * 启动页面
         *
         * @param categoryId 初始显示的分类id，默认不选中
         */
        fun startUI(context: Context, categoryId: String? = null) {
            val intent = Intent(context, BooksListActivity::class.java)
            // A null id is passed through unchanged, and then no tab is preselected.
            intent.putExtra("ID", categoryId)
            context.startActivity(intent)
        }
    }

    /**
     * 页面专用ViewModel
     */
    private val booksVm: CourseBooksVm by viewModels()

    /**
     * 页面列表适配器
     */
    private val adapter = object : BaseFragmentPagerAdapter<BookCategory>(this) {
        // Each fragment is told only its position, not the BookCategory.
        override fun onCreateFragment(
            data: BookCategory,
            position: Int
        ): Fragment {
            // 为每个分类页面设置Tab索引
            return BooksListFragment().setTabIndex(position)
        }
    }

    /**
     * The id is read and the observer is attached before loadData runs, so tab creation can match
     * against the id. Retry runs loadData again, which shows the loading view and repeats both
     * requests. The pager's inner RecyclerView is looked up among its children; if none is found,
     * the overscroll and cache settings are skipped. The very large item cache keeps page views
     * alive instead of recycling them.
     */
    override fun initBinding(binding: CourseActivityBookListBinding) {
        // 获取入参
        booksVm.selectedCategoryId = intent.getStringExtra("ID")

        // 绑定vm到xml，实现单项数据绑定
        binding.vm = booksVm

        // 返回
        binding.titleBar.setLeftIconClick { finish() }

        // 设置重试逻辑
        binding.stateView.setOnRetryClickListener { loadData() }

        // 查找ViewPager2内部的RecyclerView
        (binding.viewPager.children.firstOrNull { child -> child is RecyclerView } as? RecyclerView)?.run {
            // 设置无越界滚动效果
            overScrollMode = View.OVER_SCROLL_NEVER
            // 设置RecyclerView的缓存大小为最大值
            setItemViewCacheSize(Short.MAX_VALUE.toInt())
        }

        // 绑定pager和adapter
        binding.viewPager.adapter = adapter
        // 绑定tablayout和viewpager
        binding.tabLayout.attachToPager(
            binding.viewPager,
            true,
            object : TabLayoutListener {
                // Called with checked true for the tab being selected and false for the tab being
                // left.
                override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                    tab.customView?.let {
                        CourseBookTabBinding.bind(it)?.apply {
                            // isSelected lets state-based drawables in the tab layout change with
                            // the selection.
                            root.isSelected = checked
                            // Fake bold thickens the text without swapping the typeface.
                            tvTab.paint.isFakeBoldText = checked
                        }
                    }
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    val tabBinding = CourseBookTabBinding.inflate(layoutInflater)
                    tab.customView = tabBinding.root
                    // getTab returns the category at this position in the adapter's current data.
                    val curCategory = adapter.getTab(position)
                    tabBinding.apply {
                        tvTab.text = curCategory.name
                        // The jump is made without animation. A null selected id only matches a
                        // category whose id is also null.
                        if (curCategory.id == booksVm.selectedCategoryId) {
                            // 置为选中状态
                            binding.viewPager.setCurrentItem(position, false)
                        }
                    }
                }
            })

        // 设置分类列表
        booksVm.bookCategoryData.observe(this) { pageList ->
            adapter.resetData(pageList.result)
        }

        // 加载数据
        loadData()
    }

    /**
     * 加载分类数据和分页数据
     */
    private fun loadData() {
        // 显示加载蒙层
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))

        // 加载分类数据
        booksVm.loadCategory()

        // 加载分页数据
        booksVm.loadPageData()
    }
}
