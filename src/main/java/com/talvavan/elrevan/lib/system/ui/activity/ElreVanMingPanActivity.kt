/*
 * Hosts four chart pages (tian pan, year, month, day) in a ViewPager2 driven by a TabLayout.
 * initViews first fills tabs, then attaches the pager. The callback uses tabs for the tab labels
 * and maps each position to a fragment. Only the year page receives the requested year. Swiping is
 * turned off, the pager's inner RecyclerView is tuned, and the page given by "INDEX" opens without
 * animation. start() builds the intent that carries the page index and year.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanDailyPanFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanMonthPanFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanTianPanFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanYearPanFragment
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import almanac.router.ModuleRouter
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityMingpanBinding
import java.util.Calendar

class ElreVanMingPanActivity : BindingBaseUI<ElrevanActivityMingpanBinding>() {

    /**
     * Page to open first, taken from the "INDEX" extra; it is used only for the initial
     * setCurrentItem call.
     */
    private var currentTab = 0
    internal val tabs: MutableList<String> = mutableListOf()

    override fun initBinding(binding: ElrevanActivityMingpanBinding) {

    }

    override fun initViews() {
        //获取参数
        currentTab = intent.getIntExtra("INDEX", 0)
        // With no "Data" extra the year page uses the current calendar year.
        val yearIndex = intent.getIntExtra("Data",Calendar.getInstance().get(Calendar.YEAR))

        //事件
        viewBinding.ivBack.setOnClickListener { onBackPressed() }
        viewBinding.tvUserManage.setOnClickListener { ModuleRouter.openRecordManagerSingle(this) }
        // The order of these adds fixes the positions that onCreateFragment maps: 0 tian pan, 1
        // year, 2 month, 3 day.
        tabs.add(getString(R.string.elrevan_plug_tianpan_title))
        tabs.add(getString(R.string.elrevan_plug_liunian_btn))
        tabs.add(getString(R.string.elrevan_plug_liuyue))
        tabs.add(getString(R.string.elrevan_plug_liuri))
        //初始化tabLayout
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.setTabRippleColor(null)
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            callback = object : TabCallback<String> {
                override fun onTabChange(tab: TabLayout.Tab?, withUser: Boolean) {
                    super.onTabChange(tab, withUser)
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    // Safe indexing depends on tabs being filled before resetData(tabs) supplies
                    // the page count.
                    tab.text = tabs[position]
                }

                override fun onCreateFragment(tabData: String, position: Int): Fragment {
                    when (position) {
                        1 -> {
                            return ElreVanYearPanFragment.newInstance(yearIndex)
                        }
                        2 -> {
                            return ElreVanMonthPanFragment()
                        }
                        3 -> {
                            return ElreVanDailyPanFragment()
                        }
                    }
                    // Position 0, and any position the when does not match, gets the tian pan
                    // fragment.
                    return ElreVanTianPanFragment()
                }
            })
            .resetData(tabs)

        // Pages change only through tab taps or setCurrentItem, never by swiping.
        viewBinding.viewPager.setUserInputEnabled(false)

        // ViewPager2 hosts its pages in an inner RecyclerView child
        viewBinding.viewPager.apply {
            var innerRecyclerView: RecyclerView? = null
            // ViewPager2 exposes no getter for its RecyclerView, so its children are scanned for
            // the first one.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is RecyclerView) {
                    innerRecyclerView = child
                    break
                }
            }
            innerRecyclerView?.let { recyclerView ->
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                // With four pages, a cache of four lets every visited page view stay cached
                // instead of being rebound.
                recyclerView.setItemViewCacheSize(4)
            }
        }

        //切换到指定页
        viewBinding.viewPager.setCurrentItem(currentTab, false)
    }

    companion object {
        /***
         *
         * @param context 上下文
         * @param index 当前tab页的index
         * @param year 年份
         */
        fun start(
            context: Context?, index: Int = 0, year:Int =Calendar.getInstance().get(Calendar.YEAR)
        ) {
            // A null context makes start a silent no-op.
            if (context == null) return
            val intent = Intent(context, ElreVanMingPanActivity::class.java).apply {
                putExtra("INDEX", index)
                putExtra("Data",year)
            }
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; an
            // activity context keeps the current task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
