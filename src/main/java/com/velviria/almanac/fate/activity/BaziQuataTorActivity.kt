/*
 * Shows a four-tab pager of day, week, month and year fortune fragments, reached by route or by
 * startUI with an "INDEX" extra that picks the starting tab. initViews reads that extra into
 * currentTab before calling initTabs, which fills the titles, attaches the TabLayout to the
 * ViewPager and only then moves to currentTab, so this order of steps has to hold. Selected tab
 * titles are drawn larger than the rest. On back, the home activity is started first when it is
 * not found running, and the screen then closes as usual.
 */
package com.velviria.almanac.fate.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.BaziActivityQuatatorBinding
import com.velviria.almanac.fate.databinding.BaziTabTextBinding
import com.velviria.almanac.fate.fragment.fate.DayTabFragment
import com.velviria.almanac.fate.fragment.fate.MonthTabFragment
import com.velviria.almanac.fate.fragment.fate.WeekTabFragment
import com.velviria.almanac.fate.fragment.fate.YearTabFragment
import com.velviria.almanac.system.FragmentLauncher

import almanac.router.ModuleRouter
import app.helper.HomeImageUtils
import app.provider.ModuleProviders

@Route(path = "/fate/service/today")
class BaziQuataTorActivity : BindingBaseUI<BaziActivityQuatatorBinding>() {

    /**
     * Starting page index, read from the "INDEX" extra in initViews and applied at the end of
     * initTabs.
     */
    private var currentTab: Int = 0
    private val launcher = FragmentLauncher(this)
    /**
     * Titles in page order, filled only by initTabs; onTabCreate indexes into it by position, so
     * its order must match the fragment mapping in onCreateFragment.
     */
    private val tabs: MutableList<String> = ArrayList()

    private fun initTabs() {
        tabs.add(getString(R.string.quatator_bzmp_day))
        tabs.add(getString(R.string.quatator_bzmp_week))
        tabs.add(getString(R.string.quatator_bzmp_month))
        tabs.add(getString(R.string.quatator_bzmp_year))
        //去掉Tab点击水波纹
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        // Clears the ripple both through the resource call above and by setting the color list to
        // null.
        viewBinding.tabLayout.tabRippleColor = null
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager, false, 0, null,
            object : TabCallback<String> {
                // Position 1 gives the week page, 2 month and 3 year; 0 and any other value fall
                // through to the day page.
                override fun onCreateFragment(tabData: String, position: Int): Fragment {
                    return when (position) {
                        2 -> MonthTabFragment.newInstance()
                        3 -> YearTabFragment.newInstance()
                        1 -> WeekTabFragment.newInstance()
                        else -> DayTabFragment.newInstance()
                    }
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    // Each tab gets its own custom view holding tvName, which onTabChange later
                    // looks up to resize.
                    val titleTabBinding = BaziTabTextBinding.inflate(layoutInflater)
                    titleTabBinding.tvName.text = tabs[position]
                    tab.customView = titleTabBinding.root
                }

                override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                    super.onTabChange(tab, checked)
                    // Selected titles show at 18sp and unselected ones at 14sp, since the textSize
                    // property is in sp.
                    val textSize = if (checked) 18f else 14f
                    tab.customView?.findViewById<TextView>(R.id.tvName)?.apply {
                        this.textSize = textSize
                    }
                }
            }
        ).resetData(tabs)
        //找到ViewPager2内部的RecyclerView，关闭越界效果并增加缓存
        val viewPager: ViewGroup = viewBinding.viewPager
        // ViewPager2 keeps its pages in an inner RecyclerView child, found here by scanning
        // children and taking the first match; when none is found both tweaks are skipped.
        var pageView: RecyclerView? = null
        for (i in 0 until viewPager.childCount) {
            val child = viewPager.getChildAt(i)
            if (child is RecyclerView) {
                pageView = child
                break
            }
        }
        if (pageView != null) {
            pageView.overScrollMode = View.OVER_SCROLL_NEVER
            // A cache of five page views is more than the four pages this screen has.
            pageView.setItemViewCacheSize(5)
        }
        // Set after resetData so the pager already has its four items when the page is chosen.
        viewBinding.viewPager.currentItem = currentTab
    }

    override fun initBinding(binding: BaziActivityQuatatorBinding) {
    }

    override fun initViews() {
        // A missing intent or extra both leave the day page, index 0, selected.
        currentTab = intent?.getIntExtra("INDEX", 0) ?: 0
        viewBinding.ivBack.setMultipleClick { onBackPressed() }
        viewBinding.tabLayout.requestDisallowInterceptTouchEvent(false)
        //档案管理
        viewBinding.tvUserManager.setMultipleClick {
            // Opens record management through the router, using this activity's FragmentLauncher.
            ModuleRouter.openRecordManagerSingle(launcher)
        }

        initTabs()
    }

    companion object {
        /**
         * A null context does nothing; tab becomes the "INDEX" extra read back in initViews.
         */
        fun startUI(context: Context?, tab: Int = 0) {
            if (context == null) return
            val intent = Intent(context, BaziQuataTorActivity::class.java)
            intent.putExtra("INDEX", tab)
            if (context !is Activity)
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    // 判断首页Activity是否仍在运行
    protected fun isMainActivityRunning(): Boolean {
        // Tries the quick check first, then looks for a task of this app whose base intent targets
        // the home activity class by name.
        if (HomeImageUtils.isHomeRunning()) return true
        val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val list = activityManager.appTasks
        for (i in list.indices) {
            val info = list[i].taskInfo
            var activityName = info.baseIntent.component!!
            if (activityName.className == "com.velviria.almanac.main.HomeActivity") {
                return true
            }
        }
        return false
    }

    override fun onBackPressed() {
        // When no home task is found, home is launched before this activity finishes, so backing
        // out lands on home.
        if (!isMainActivityRunning()) {
            startActivity(Intent(this, ModuleProviders.getInstance().homeProvider.getHomeClass()))
        }
        super.onBackPressed()
    }
}
