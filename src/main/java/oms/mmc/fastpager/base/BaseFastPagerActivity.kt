/*
 * Sets up a paged screen in onCreate: moreConfig picks either a given layout or a built tab bar
 * over a pager, then onItemSet fills the page list that a FragmentStateAdapter reads. When the bar
 * exists and the config asks for it, a TabLayoutMediator makes one tab per page titled from its
 * item, and a TabLayoutConfigurator follows the selection; otherwise the bar is hidden. initView
 * runs last, once views and adapter are set.
 */
package oms.mmc.fastpager.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.fastpager.R
import oms.mmc.fastpager.view.TabLayoutConfigurator
import pagerconfig.PagerConfig
import pageritem.FragmentItem
import tabconfig.TabConfig

/**
 * A screen of pages: onItemSet gives the pages (fragment, tab title, id), moreConfig its layout and
 * whether a tab bar shows them; the tab bar's look comes from onTabConfig.
 */
abstract class BaseFastPagerActivity : SupportActivity() {

    protected var viewPager2: ViewPager2? = null
    protected var tabLayout: TabLayout? = null
    protected var tabLayoutConfigurator: TabLayoutConfigurator? = null
    /**
     * Filled through onItemSet; the adapter reads it live, so its size is the page count and each
     * entry's id is its page's stable id.
     */
    protected val fragmentItems: MutableList<FragmentItem> = mutableListOf()

    abstract fun onItemSet(list: MutableList<FragmentItem>)

    open fun moreConfig(config: PagerConfig) {
    }

    open fun onTabConfig(config: TabConfig) {
    }

    open fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = PagerConfig()
        moreConfig(config)
        // A given layout must hold views with ids vViewPager and vTabLayout; if either is missing,
        // findViewById gives null and the steps that need that view are skipped.
        if (config.layoutId != 0) {
            setContentView(config.layoutId)
            viewPager2 = findViewById(R.id.vViewPager)
            tabLayout = findViewById(R.id.vTabLayout)
        } else {
            val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
            val tabs = TabLayout(this).apply { id = R.id.vTabLayout }
            val pager = ViewPager2(this).apply { id = R.id.vViewPager }
            root.addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 lets the pager take all the height left under the
            // wrap-content tab bar.
            root.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            setContentView(root)
            viewPager2 = pager
            tabLayout = tabs
        }
        fragmentItems.clear()
        onItemSet(fragmentItems)
        val pager = viewPager2
        if (pager != null) {
            pager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = fragmentItems.size

                override fun createFragment(position: Int): Fragment = fragmentItems[position].fragment

                // With custom ids, containsItem has to agree with getItemId so the adapter can
                // tell which kept fragments still belong to a page; for items with ids 10 and 20,
                // containsItem(20) is true and containsItem(3) is false.
                override fun getItemId(position: Int): Long = fragmentItems[position].id

                override fun containsItem(itemId: Long): Boolean = fragmentItems.any { it.id == itemId }
            }
            val tabs = tabLayout
            if (tabs != null) {
                if (config.isNeedTabLayout) {
                    val configurator = TabLayoutConfigurator(tabs, this, null) { onTabConfig(it) }
                    tabLayoutConfigurator = configurator
                    TabLayoutMediator(tabs, pager) { tab, position ->
                        configurator.setupTab(tab, fragmentItems[position].title)
                    }.attach()
                    tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            configurator.selectTabPosition(tab.position)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                        }

                        override fun onTabReselected(tab: TabLayout.Tab) {
                        }
                    })
                    // The listener was added after attach, so the tab the mediator selected at
                    // start never reached it; this call hands the current page's position to the
                    // configurator.
                    configurator.selectTabPosition(pager.currentItem)
                } else {
                    tabs.visibility = android.view.View.GONE
                }
            }
        }
        initView()
    }
}
