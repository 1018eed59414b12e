/*
 * Shows a two-page screen of widgets and wallpapers: a pager with a tab strip linked to it, and
 * swiping turned off. initViews fills the tab titles, wires the tabs and then hands the same list
 * to the adapter. The INDEX extra picks the starting page when the matching tab is created. Later,
 * IndexHolder events posted on EventBus switch pages; the activity registers in onCreate and
 * unregisters in onDestroy.
 */
package com.velviria.almanac.widget.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.analytics2.EventTracker
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.TabLayoutListener
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcActivityWidgetBinding
import com.velviria.almanac.widget.fragment.WallPaperFragment
import com.velviria.almanac.widget.fragment.WidgetFragment
import de.greenrobot.event.EventBus
import picker.model.IndexHolder

/**
 * 桌面小组件
 */
class WidgetActivity : BindingBaseUI<AlcActivityWidgetBinding>() {
    // 小组件 & 壁纸

    private val mTabAdapter = object : BaseFragmentPagerAdapter<String>(this) {
        // Only the position picks the fragment: 0 gives WidgetFragment and every other position
        // gives WallPaperFragment, whatever the title string is.
        override fun onCreateFragment(data: String, position: Int): Fragment {
            return if (position == 0) WidgetFragment.newInstance() else WallPaperFragment.newInstance()
        }
    }

    /**
     * onTabCreate reads titles by tab position, so this list needs an entry for each page before
     * tabs are created.
     */
    private val tabs = mutableListOf<String>()

    override fun initBinding(binding: AlcActivityWidgetBinding) {

    }

    override fun initViews() {
        // The order must match onCreateFragment: the first title goes with the position-0 widget
        // page.
        tabs.add(getString(R.string.alc_widget))
        tabs.add(getString(R.string.alc_wall_paper))
        EventTracker.onEvent(this@WidgetActivity, "V219_widgetMain_show")
        // 返回
        viewBinding.ivBack.setMultipleClick(listener = {
            onBackPressed()
        })
        // 我的桌面
        viewBinding.tvMyWidget.setMultipleClick {
            MyWidgetsActivity.start(this@WidgetActivity, 0)
        }

        // Default 0 opens the widget page. onTabCreate compares this value with each new tab's
        // position, so a value that matches no tab leaves the pager on its first page.
        val index = intent.getIntExtra(TAB_INDEX, 0)
        // 平移动画控制
        viewBinding.viewPager.let {
            it.isUserInputEnabled = false
            it.adapter = mTabAdapter
            // ViewPager2 内部的 RecyclerView
            val child = (0 until it.childCount).firstNotNullOfOrNull { i -> it.getChildAt(i) as? RecyclerView }
            if (child is RecyclerView) {
                child.overScrollMode = View.OVER_SCROLL_NEVER
                // With only two pages, a cache of 2 can hold both pages' views.
                child.setItemViewCacheSize(2)
            }
        }

        // tab
        viewBinding.tabLayout.attachToPager(viewBinding.viewPager, true, object : TabLayoutListener {
            override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                tab.customView?.let {
                    BaseTitleTabBinding.bind(it)?.apply {
                        // The selected tab is bold and fully opaque; an unselected tab is half
                        // transparent.
                        tvTab.paint.isFakeBoldText = checked
                        tvTab.alpha = if (checked) 1.0f else 0.5f
                    }
                }
                // This runs on every change, checked or not; only a selection is logged, as "01"
                // for tab 0 and "02" for any other tab.
                if (tab.position == 0 && checked) {
                    EventTracker.onEvent(this@WidgetActivity, "V219_widgetMain_tab_click", "01")
                } else if (checked) {
                    EventTracker.onEvent(this@WidgetActivity, "V219_widgetMain_tab_click", "02")
                }
            }

            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                BaseTitleTabBinding.inflate(layoutInflater).apply {
                    tvTab.text = tabs[position]
                    tab.customView = this.root
                }
                // Jumps to the requested page without animation as soon as its tab exists, so the
                // screen opens on that page.
                if (index == position) {
                    viewBinding.viewPager.setCurrentItem(position, false)
                }
            }
        })


        mTabAdapter.resetData(tabs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout draw under the status bar; the padding below then pushes the title bar
        // down by the status bar's height.
        ToastUtils.setFullEnable(this, true)

        viewBinding.titleLayout.also {
            val context = it.context
            val statusBarHeight: Int = ToastUtils.getStatusBarHeight(context)
            it.setPadding(it.paddingStart, statusBarHeight, it.paddingEnd, it.paddingBottom)
        }
        // Paired with unregister in onDestroy so that events stop reaching a destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Greenrobot EventBus calls methods named onEventMainThread on the main thread for each posted
     * IndexHolder; the pager then scrolls to event.index with animation.
     */
    fun onEventMainThread(event: IndexHolder) {
        viewBinding.viewPager.setCurrentItem(event.index)
    }

    companion object {
        private const val TAB_INDEX = "INDEX" //切换页面index

        @JvmStatic
        fun start(context: Context?, tab: Int) {
            val args = Intent(context, WidgetActivity::class.java)
            args.putExtra(TAB_INDEX, tab)
            args.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            args.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context?.startActivity(args)
        }

    }
}
