/*
 * Hosts a two-tab ViewPager2 that switches between a common fragment and a high fragment, with a
 * tab header that is not swipeable. The launching intent picks the starting tab, and a collect
 * button opens ZeriCollectActivity. When that screen returns RESULT_OK, the shared ZeRiMainVm is
 * told to refresh its results. The back press goes first to ZeRiHighFragment, which can consume it
 * while it is the resumed, selected page.
 */
package com.velviria.almanac.almanac.zeri

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcActivityZeriMainBinding
import com.velviria.almanac.almanac.zeri.fragment.ZeRiCommonFragment
import com.velviria.almanac.almanac.zeri.fragment.ZeRiHighFragment
import com.velviria.almanac.almanac.zeri.vm.ZeRiMainVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.expansion.TabLayoutListener
import com.velviria.almanac.expansion.attachToPager
import com.velviria.almanac.expansion.getStatusBarHeight
import com.velviria.almanac.expansion.setFullEnable
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.system.FragmentLauncher
import app.helper.LanguageHelper
import com.google.android.material.tabs.TabLayout

@Route(path = "/almanac/activity/zerimain")
class ZeRiMainActivity : BindingBaseUI<AlcActivityZeriMainBinding>() {

    /**
     * Activity-scoped view model, so the fragments can share it for the refresh signal set from
     * the collect result.
     */
    private val zeRiMainVm by viewModels<ZeRiMainVm>()

    var isEnterDetail = false

    /**
     * Lazy, so it is only built when first touched; the lifecycle observer touches it during
     * onCreate.
     */
    private val launcher by lazy { FragmentLauncher(this) }

    /**
     * Order matters: index 0 is the common tab and index 1 the high tab, matching onCreateFragment
     * and the ext_data_1 tab index.
     */
    private val tabs: MutableList<String> by lazy {
        mutableListOf<String>(getString(R.string.zeri_normal), getString(R.string.zeri_high))
    }

    private val mTabAdapter = object : BaseFragmentPagerAdapter<String>(this) {
        override fun onCreateFragment(data: String, position: Int): Fragment {
            // Only position 1 gives the high fragment; every other position falls back to the
            // common fragment.
            return if (position == 1)
                ZeRiHighFragment()
            else
                ZeRiCommonFragment()
        }
    }

    override fun initBinding(binding: AlcActivityZeriMainBinding) {
    }

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Touching the lazy property builds the FragmentLauncher during onCreate rather
                // than on the first collect click.
                launcher
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }


        })

    }

    override fun onBackPressed() {
        val fragment =
            mTabAdapter.getFragment(supportFragmentManager, viewBinding.tabLayout.selectedTabPosition)
        // Only the high fragment gets the back press. If its onBackPressed returns true the
        // activity stays open; otherwise the default back handling runs.
        if (fragment != null && fragment.isResumed && fragment is ZeRiHighFragment) {
            if (fragment.onBackPressed())
                return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullEnable(true)
        zeRiMainVm.showDialog(this)
        LanguageHelper.updateResConfig(this, LanguageHelper.getResLocal(this))
        with(viewBinding.titleLayout) {
            val statusBarHeight = getStatusBarHeight(this.context)
            setPadding(paddingStart, statusBarHeight, paddingEnd, paddingBottom)
        }
        viewBinding.ivBack.setMultipleClick { onBackPressed() }
        viewBinding.btnCollect.setMultipleClick {
            val intent = Intent(it.context, ZeriCollectActivity::class.java)
            launcher.launch(intent) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Setting true signals observers of the shared view model to reload after the
                    // collect screen reports a change.
                    zeRiMainVm.updateResultList.value = true
                }
            }
        }
        // Starting tab, 0 (common) when the extra is absent; 1 opens the high tab.
        val tabIndex = intent.getIntExtra("ext_data_1", 0)
        with(viewBinding.viewPager) {
            // Swiping is off, so pages change only through the tab layout.
            isUserInputEnabled = false
            adapter = mTabAdapter
            if (tabs.size != -1)
                // With two tabs the limit is 2, so both pages stay created and keep their state
                // while hidden.
                offscreenPageLimit = tabs.size
            // viewpager2的特殊处理
            if (childCount > 0) {
                var recyclerView: RecyclerView? = null
                for (i in 0 until childCount) {
                    val item = getChildAt(i)
                    if (item is RecyclerView) {
                        recyclerView = item
                        break
                    }
                }
                if (recyclerView != null) {
                    recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                    // A cache of 32767 item views means page views are kept rather than recycled.
                    recyclerView.setItemViewCacheSize(Short.MAX_VALUE.toInt());
                }
            }
        }
        viewBinding.tabLayout.attachToPager(viewBinding.viewPager, true, object : TabLayoutListener {
            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                val tabBinding = BaseTitleTabBinding.inflate(layoutInflater)
                tabBinding.tvTab.text = tabs[position]
                tab.customView = tabBinding.root
                // When the tab matching tabIndex is created, the pager jumps there without
                // animation, e.g. tabIndex 1 opens directly on the high page.
                if (tabIndex == position) {
                    viewBinding.viewPager.setCurrentItem(position, false)
                }
            }

            override fun onTabChange(tab: TabLayout.Tab, isSelected: Boolean) {
                tab.customView?.let { customView ->
                    BaseTitleTabBinding.bind(customView)?.let {
                        // The selected tab is fake-bold at full opacity; unselected tabs are
                        // normal weight at half opacity.
                        it.tvTab.paint.isFakeBoldText = isSelected
                        it.tvTab.alpha = if (isSelected) 1f else 0.5f
                    }
                }
            }
        })
        // Hands the titles to the adapter after the pager and tabs are wired, so pages and tabs
        // are built from this list.
        mTabAdapter.resetData(tabs)
    }
}
