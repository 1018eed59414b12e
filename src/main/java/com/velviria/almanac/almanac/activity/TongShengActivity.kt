/*
 * Shows a two-tab pager whose tabs are the current calendar year and the next one, with each page
 * built by TongShengTabCallback from its year. initViews logs a show event, wires the action bar's
 * back icon and then runs initTabs. initTabs attaches the tab layout to the pager, loads the year
 * list and tunes the pager's inner RecyclerView. startUI opens the screen from any Context.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventTracker
import com.velviria.almanac.almanac.databinding.AlcActivityTongshengBinding
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import java.util.Calendar

class TongShengActivity : BindingBaseUI<AlcActivityTongshengBinding>() {

    private fun initTabs() {
        val tabList = mutableListOf<Int>()

        // Both years come from one Calendar read, so the list for year Y is always [Y, Y+1]; index
        // 1 is the tab that TongShengTabCallback gates.
        val instance = Calendar.getInstance()
        tabList.add(instance.get(Calendar.YEAR))
        tabList.add(instance.get(Calendar.YEAR) + 1)

        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.setTabRippleColor(null)

        viewBinding.tabLayout.attachToFragmentPager(viewBinding.viewPager, false, callback = TongShengTabCallback(tabList, this))
            .resetData(tabList)

        var mRecyclerView: RecyclerView? = null
        // Takes the first RecyclerView child of the pager; if there is none, the safe calls below
        // skip both settings.
        for (child in viewBinding.viewPager.children) {
            if (child is RecyclerView) {
                mRecyclerView = child
                break
            }
        }
        mRecyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        // 设置缓存页面数
        mRecyclerView?.setItemViewCacheSize(2)
    }

    override fun initViews() {
        EventTracker.onEvent(this, "V235_luckyDay_show","通胜吉日_展示")
        viewBinding.actionBar.setLeftIconClick {
            onBackPressed()
        }
        initTabs()
    }

    companion object {
        @JvmStatic
        fun startUI(context: Context) {
            Intent(context, TongShengActivity::class.java).apply {
                // Starting an Activity from a non-Activity Context, such as an application
                // context, requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

}
