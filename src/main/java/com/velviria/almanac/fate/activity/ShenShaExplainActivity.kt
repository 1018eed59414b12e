/*
 * Presents two explanation pages as swipeable tabs and opens at the tab chosen by the INDEX extra.
 * initViews fills the title list first, because both the tab views and the pager adapter read from
 * it. It then tunes the pager, links the tab strip to it, and finally hands the titles to the
 * adapter. Each page is a ShenShaExplainFragment built only from its position.
 */
package com.velviria.almanac.fate.activity

import app.analytics2.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.expansion.TabLayoutListener
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateActivityShenshaExplainBinding
import com.velviria.almanac.fate.fragment.ShenShaExplainFragment

class ShenShaExplainActivity : BindingBaseUI<FateActivityShenshaExplainBinding>() {

    private val mTabAdapter = object : BaseFragmentPagerAdapter<String>(this) {
        override fun onCreateFragment(data: String, position: Int): Fragment {
            return ShenShaExplainFragment.newInstance(position)
        }
    }
    /**
     * Tab titles in page order; a title's position is what its fragment receives.
     */
    private val tabs = mutableListOf<String>()

    override fun initBinding(binding: FateActivityShenshaExplainBinding) {
    }

    override fun initViews() {
        tabs.add(getString(R.string.fate_shishen_explain))
        tabs.add(getString(R.string.fate_shensha_explain))

        EventTracker.onEvent(this, "V233_shensha_explain_show")

        viewBinding.ivBack.setMultipleClick { onBackPressed() }

        // An INDEX outside 0 and 1, such as 5, matches no tab in onTabCreate, so the pager stays
        // on the first page.
        val index = intent.getIntExtra("INDEX", 0)

        viewBinding.viewPager.run {
            adapter = mTabAdapter
            // ViewPager2 keeps its pages in an inner RecyclerView
            run {
                // return@run leaves this inner run with the first RecyclerView child. If there is
                // none, the block yields null and the settings below are skipped.
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (child is RecyclerView) return@run child
                }
                null
            }?.run {
                // Removes the overscroll glow and keeps two detached page views cached.
                overScrollMode = View.OVER_SCROLL_NEVER
                setItemViewCacheSize(2)
            }
        }

        viewBinding.tabLayout.attachToPager(
            viewPager = viewBinding.viewPager,
            autoRefresh = true,
            listener = object : TabLayoutListener {
                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    (BaseTitleTabBinding.inflate(layoutInflater)).apply {
                        tvTab.text = tabs[position]
                    }.also {
                        tab.customView = it.root
                    }
                    // Jumps to the requested tab without animation when that tab is created.
                    if (index == position) {
                        viewBinding.viewPager.setCurrentItem(position, false)
                    }
                }

                override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                    val customView = tab.customView
                    if (customView != null) {
                        val binding = BaseTitleTabBinding.bind(customView)
                        binding?.run {
                            // The selected tab is bold and fully opaque; the others have normal
                            // weight at half opacity.
                            tvTab.paint.isFakeBoldText = checked
                            tvTab.alpha = if (checked) 1f else 0.5f
                        }
                    }
                }
            })

        // Hands both titles to the adapter, which creates one page per title.
        mTabAdapter.resetData(tabs)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, tab: Int = 0) {
            Intent(context, ShenShaExplainActivity::class.java).apply {
                putExtra("INDEX", tab)

                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                // CLEAR_TOP also clears any activities above an existing instance of this screen
                // in that task.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }.also { context?.startActivity(it) }
        }
    }
}
