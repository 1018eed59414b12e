/*
 * Shows a tabbed screen of almanac book explanations, with one pager page for each
 * HuangLiExplainTab the caller passes in. start packs the tab list and a starting index into the
 * Intent, and initViews reads them back. initViews then builds one custom tab view per entry and
 * gives the same list to mTabAdapter, which makes a HuangLiTabExplainFragment from each entry's
 * bookId. The tabs list must be filled before attachToPager, because onTabCreate looks up titles
 * by position in it.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.expansion.TabLayoutListener
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.course.bean.HuangLiExplainTab
import com.velviria.almanac.feature.course.fragment.HuangLiTabExplainFragment
import com.velviria.almanac.feature.databinding.CourseActivityHuangliTabExplainBinding

/**
 * 黄历 - 古籍释义界面
 *
 */
class HuangLiTabExplainActivity : BindingBaseUI<CourseActivityHuangliTabExplainBinding>() {

    companion object {
        @JvmStatic
        fun start(
            context: Context?,
            tab: Int = 0,
            data: ArrayList<HuangLiExplainTab>?
        ) {
            // The "INDEX" and "Data" keys must match the ones initViews reads; a null list is
            // still put and later yields no tabs.
            val intent = Intent(context, HuangLiTabExplainActivity::class.java).apply {
                putExtra("INDEX", tab)
                putExtra("Data", data)
            }.also {
                // Starting an activity from a non-Activity context, such as the application,
                // requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context?.startActivity(intent)
        }
    }

    override fun initBinding(binding: CourseActivityHuangliTabExplainBinding) {
    }

    /**
     * Pages map one to one onto the list given to resetData, so page n shows the book whose bookId
     * is in tabs[n].
     */
    private val mTabAdapter = object : BaseFragmentPagerAdapter<HuangLiExplainTab>(this) {
        override fun onCreateFragment(data: HuangLiExplainTab, position: Int): Fragment =
            HuangLiTabExplainFragment.newInstance(data.bookId)
    }

    override fun initViews() {
        // Stays empty when the extra is missing or is not an ArrayList, because the safe cast then
        // yields null.
        val tabs = arrayListOf<HuangLiExplainTab>()
        (intent.getSerializableExtra("Data") as? ArrayList<HuangLiExplainTab>)?.let {
            tabs.addAll(it)
        }

        // 返回
        viewBinding.ivBack.setMultipleClick { onBackPressed() }

        // Defaults to the first tab; an index with no matching position leaves the pager on its
        // starting page.
        val index = intent.getIntExtra("INDEX", 0)
        viewBinding.viewPager.apply {
            adapter = mTabAdapter
            // tune the first RecyclerView child (the pager's inner list)
            for (cv in 0 until this.childCount) {
                // The loop stops at the first RecyclerView child, so only that child loses the
                // overscroll glow and keeps two off-screen item views cached.
                val recyclerView = this.getChildAt(cv)
                if (recyclerView is RecyclerView) {
                    recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                    recyclerView.setItemViewCacheSize(2)
                    break
                }
            }
        }
        viewBinding.tabLayout.attachToPager(viewBinding.viewPager, true,
            object : TabLayoutListener {
                // The selected tab's text is bold at full opacity, and unselected tabs are plain
                // at half opacity.
                override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                    tab.customView?.let {
                        BaseTitleTabBinding.bind(it)?.apply {
                            tvTab.paint.isFakeBoldText = checked
                            tvTab.alpha = if (checked) 1f else 0.5f
                        }
                    }
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    val tabBinding = BaseTitleTabBinding.inflate(layoutInflater)
                    tabBinding.tvTab.text = tabs[position].title
                    tab.customView = tabBinding.root
                    // Jumps without animation when the tab for the requested index is built; for
                    // example, INDEX 2 moves to the third page once tab 2 is created.
                    if (index == position) {
                        viewBinding.viewPager.setCurrentItem(position, false)
                    }
                }
            })

        // Tab titles and pages both come from this same list, so their counts and order agree.
        mTabAdapter.resetData(tabs)
    }
}
