/*
 * Shows two explanation pages, ten gods and shensha, in a tab bar over a pager, opening on the tab
 * index given to start. initViews fills the fixed title list, logs a show event and sets up the
 * pager and tabs. It then passes the titles to mTabAdapter, which builds a ShenShaExplainFragment
 * from each page position. The order in which the two titles are added therefore decides which
 * fragment index sits under which label.
 */
package com.velviria.almanac.feature.course.activity

import app.analytics2.EventTracker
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
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.fragment.ShenShaExplainFragment
import com.velviria.almanac.feature.databinding.FateActivityShenshaExplainBinding

/**
 * 八字神煞 - 神煞
 *
 */
class ShenShaExplainActivity : BindingBaseUI<FateActivityShenshaExplainBinding>() {

    companion object {
        @JvmStatic
        fun start(
            context: Context?,
            tab: Int = 0
        ) {
            // "INDEX" must match the key initViews reads; 0 opens the ten gods tab and 1 the
            // shensha tab.
            val intent = Intent(context, ShenShaExplainActivity::class.java).apply {
                putExtra("INDEX", tab)
            }.also {
                // Both flags are added only for non-Activity contexts: NEW_TASK is required there,
                // and CLEAR_TOP closes any activities above an existing instance in that task.
                if (context !is Activity) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }
            context?.startActivity(intent)
        }
    }

    override fun initBinding(binding: FateActivityShenshaExplainBinding) {
    }

    /**
     * The title string is ignored here; only the position picks which content the fragment shows.
     */
    private val mTabAdapter = object : BaseFragmentPagerAdapter<String>(this) {
        override fun onCreateFragment(data: String, position: Int): Fragment =
            ShenShaExplainFragment.newInstance(position)
    }

    /**
     * Filled in initViews, then read by position in onTabCreate and handed to resetData.
     */
    private val tabs = mutableListOf<String>()

    override fun initViews() {
        tabs.add(getString(R.string.fate_shishen_explain))// 十神释义
        tabs.add(getString(R.string.fate_shensha_explain))// 神煞释义
        // Logged every time initViews runs.
        EventTracker.onEvent(this, "V234_shensha_explain_show")

        // 返回
        viewBinding.ivBack.setMultipleClick { onBackPressed() }

        // Any index other than 0 or 1 matches no tab, so the pager stays on its starting page.
        val index = intent.getIntExtra("INDEX", 0)
        viewBinding.viewPager.apply {
            adapter = mTabAdapter
            // tune the first RecyclerView child (the pager's inner list)
            for (cv in 0 until this.childCount) {
                val recyclerView = this.getChildAt(cv)
                // Only the first RecyclerView child found is tuned before the loop breaks.
                if (recyclerView is RecyclerView) {
                    recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                    recyclerView.setItemViewCacheSize(2)
                    break
                }
            }
        }
        viewBinding.tabLayout.attachToPager(viewBinding.viewPager, true,
            object : TabLayoutListener {
                // Checked tabs show bold text at alpha 1, and unchecked tabs show plain text at
                // alpha 0.5.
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
                    tabBinding.tvTab.text = tabs[position]
                    tab.customView = tabBinding.root
                    // Selects the requested page without animation as soon as its tab is created.
                    if (index == position) {
                        viewBinding.viewPager.setCurrentItem(position, false)
                    }
                }
            })

        // Titles and pages share the tabs field, so index 0 is always ten gods under both.
        mTabAdapter.resetData(tabs)
    }
}
