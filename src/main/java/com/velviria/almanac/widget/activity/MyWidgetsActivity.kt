/*
 * Shows the user's widgets in four size tabs, each backed by a MyWidgetFragment page in a pager
 * that only changes page through its tabs or code. The caller passes a starting page index through
 * the "INDEX" extra, and initView reads it after the tabs and pager are wired. The tabs list is
 * filled first because the tab callback reads its labels by position. The manage button flips one
 * edit flag, which is kept both here and in the view model.
 */
package com.velviria.almanac.widget.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventTracker
import app.provider.ModuleProviders
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcActivityMyWidgetsBinding
import com.velviria.almanac.widget.databinding.AlcWidgetTabItemBinding
import com.velviria.almanac.widget.fragment.MyWidgetFragment
import com.velviria.almanac.widget.vm.MyWidgetViewModel

/**
 * @desc 我的小组件列表
 */
class MyWidgetsActivity : BaseActivity<AlcActivityMyWidgetsBinding>() {

    private val viewModel by viewModels<MyWidgetViewModel>()

    /**
     * Tab labels in display order; onTabCreate reads them by pager position, so the list must be
     * filled before resetData.
     */
    private val tabs = mutableListOf<String>()


    /**
     * Mirrors the edit state last pushed to viewModel.isEdit; starts false, so the button first
     * reads as "manage".
     */
    var isEdit: Boolean = false


    companion object {

        /**
         * The index becomes the "INDEX" extra, which initView reads back (default 0) to pick the
         * first page shown.
         */
        fun start(context: Context?, index: Int) {
            val intent = Intent(context, MyWidgetsActivity::class.java)
            intent.putExtra("INDEX", index)
            context?.startActivity(intent)
        }
    }


    override fun bindView(): AlcActivityMyWidgetsBinding {
        return AlcActivityMyWidgetsBinding.inflate(layoutInflater)
    }

    override fun initView(viewBinding: AlcActivityMyWidgetsBinding) {

    }

    override fun initData(viewBinding: AlcActivityMyWidgetsBinding) {

    }

    override fun initListener(viewBinding: AlcActivityMyWidgetsBinding) {

    }

    /**
     * Does all the setup; the binding-taking initView, initData and initListener overloads above
     * are left empty.
     */
    override fun initView() {
        EventTracker.onEvent(this, "V219_widgetMine_show")
        tabs.add(getString(R.string.alc_wdt_size_xs))
        tabs.add(getString(R.string.alc_wdt_size_s))
        tabs.add(getString(R.string.alc_wdt_size_mh))
        tabs.add(getString(R.string.alc_wdt_size_l))
        viewBinding.titleBar.setLeftIconClick { onBackPressed() }
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_my_wdt))
        viewBinding.titleBar.setRightIconClick {
            EventTracker.onEvent(this, "V219_widgetMine_rightBtn")
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }

        val index = intent.getIntExtra("INDEX", 0)

        with(viewBinding.viewPager) {
            // Swiping is disabled, so pages change only through tab taps or setCurrentItem.
            isUserInputEnabled = false
            (0 until childCount).firstNotNullOfOrNull {
                val childView = getChildAt(it)
                if (childView is RecyclerView) childView else null
            }?.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                // Four cached item views, one for each of the four tabs.
                setItemViewCacheSize(4)
            }
        }

        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        // Clears the ripple again after the transparent resource, so tab presses show no ripple.
        viewBinding.tabLayout.tabRippleColor = null
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            callback = object : TabCallback<String> {
                override fun onTabChange(tab: TabLayout.Tab?, isSelect: Boolean) {
                    super.onTabChange(tab, isSelect)
                }

                override fun onCreateFragment(tabData: String, position: Int): Fragment {
                    // Pager position does not map to the fragment argument in order. For example,
                    // position 1 (the second label) creates newInstance(3), and position 2 creates
                    // newInstance(2). Any position from 3 up gets 4.
                    return when (position) {
                        0 -> MyWidgetFragment.newInstance(1)
                        1 -> MyWidgetFragment.newInstance(3)
                        2 -> MyWidgetFragment.newInstance(2)
                        else -> MyWidgetFragment.newInstance(4)
                    }
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    val tabBinding =
                        AlcWidgetTabItemBinding.inflate(
                            layoutInflater,
                            viewBinding.tabLayout,
                            false
                        )
                    tabBinding.tvTab.text = tabs[position]
                    tab.customView = tabBinding.root
                }

            }).resetData(tabs)
        // The jump is not animated.
        viewBinding.viewPager.setCurrentItem(index, false)

        viewBinding.tvManage.setOnClickListener {
            isEdit = !isEdit
            // Publishes the new state through the activity-scoped view model.
            viewModel.isEdit.value = isEdit

            // "完成" (done) while editing, "管理" (manage) otherwise.
            viewBinding.tvManage.text = if (isEdit) "完成" else "管理"
        }

    }
}
