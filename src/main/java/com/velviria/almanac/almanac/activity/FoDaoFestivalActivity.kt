/*
 * Shows festival fragments of a type chosen by the caller, split into two year tabs: the current
 * year and the next. start passes the type in the TYPE extra. initViews sets the bar title from it
 * and calls initTabs to build the pager. For users without VIP, checking the second tab opens the
 * VIP intro page, shows a toast and moves back to the first page. After setup, the pager's inner
 * RecyclerView is tuned directly.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import almanac.router.ModuleRouter
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcActivityFoDaoBinding
import com.velviria.almanac.almanac.fragment.FoDaoFestivalFragment
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import java.util.ArrayList
import java.util.Calendar

class FoDaoFestivalActivity : BindingBaseUI<AlcActivityFoDaoBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int = FoDaoFestivalFragment.TYPE_FO) {
            val intent = Intent(context, FoDaoFestivalActivity::class.java)
            intent.putExtra("TYPE", type)
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initBinding(binding: AlcActivityFoDaoBinding) {
    }

    override fun initViews() {
        val type = intent.getIntExtra("TYPE", FoDaoFestivalFragment.TYPE_FO)
        viewBinding.actionbar.setLeftIconClick {
            onBackPressed()
        }
        // Any type other than TYPE_FO, including unknown values, gets the dao title.
        viewBinding.actionbar.setBarTitle(
            if (type == FoDaoFestivalFragment.TYPE_FO) getString(R.string.almanac_fo_festival)
            else getString(R.string.almanac_dao_festival)
        )
        initTabs(type)
    }

    private fun initTabs(type: Int) {
        // Two entries, this year then next year, read from the device calendar. Their order
        // decides which tab onTabChange gates.
        val yearList = ArrayList<Int>()
        val calendar = Calendar.getInstance()
        yearList.add(calendar.get(Calendar.YEAR))
        yearList.add(calendar.get(Calendar.YEAR) + 1)
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.setTabRippleColor(null)
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager, PayManager.isVip(), callback = object : TabCallback<Int> {
                override fun onCreateFragment(tabData: Int, position: Int): Fragment {
                    // A new fragment per tab, given the type and that tab's year.
                    return FoDaoFestivalFragment.newInstance(type, tabData)
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    tab.text = yearList[position].toString()
                }

                override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                    // Only checking position 1 as a non-VIP user triggers the gate; unchecking a
                    // tab is ignored.
                    if (tab.position == 1 && !PayManager.isVip() && checked) {
                        ModuleRouter.openVipIntroPage(this@FoDaoFestivalActivity)
                        ToastUtils.showToast(this@FoDaoFestivalActivity, getString(R.string.almanac_fo_dao_unlock))
                        // Passing false skips the scroll animation, so the locked page is not seen
                        // while the pager moves back.
                        viewBinding.viewPager.setCurrentItem(0,false)
                    }
                }
            }
        ).resetData(data = yearList)
        // ViewPager2 hosts its pages in an inner RecyclerView
        var child: RecyclerView? = null
        for (i in 0 until viewBinding.viewPager.childCount) {
            val childAt = viewBinding.viewPager.getChildAt(i)
            if (childAt is RecyclerView) {
                child = childAt
                break
            }
        }
        child?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // Lets the RecyclerView cache up to 5 offscreen page views, more than the two pages
            // here.
            setItemViewCacheSize(5)
        }
    }
}
