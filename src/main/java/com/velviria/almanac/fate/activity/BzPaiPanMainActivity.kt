/*
 * Shows a three-tab screen of chart, explanation and fate fragments over one activity-scoped
 * MingPanViewModel. Two extras steer it: "INDEX" picks the top tab and "TYPE" picks a sub-tab,
 * passed to ExplainTabFragment when it is created and later set through currentAnalysisTab. The
 * same pair can arrive again through onNewIntent or a SwitchTabEvent, and both go through the
 * pager and currentAnalysisTab. Each change of the current archive reloads three sets of data in
 * the view model. The EventBus subscription lasts from onCreate to onDestroy.
 */
package com.velviria.almanac.fate.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.event.SwitchTabEvent
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.QuatatorActivityBzmpMainBinding
import com.velviria.almanac.fate.fragment.ExplainTabFragment
import com.velviria.almanac.fate.fragment.FateFragment
import com.velviria.almanac.fate.fragment.MingPanFragment
import com.velviria.almanac.fate.viewModel.MingPanViewModel

import de.greenrobot.event.EventBus

class BzPaiPanMainActivity : BindingBaseUI<QuatatorActivityBzmpMainBinding>() {

    private var currentTab: Int = 0
    private var explainIndex: Int = 0
    /**
     * Scoped to this activity, so it survives configuration changes along with currentAnalysisTab.
     */
    private val viewModel: MingPanViewModel by viewModels()

    /**
     * Jumps to the top tab without animation, then publishes the sub-tab index through the view
     * model.
     */
    private fun selectTabAndChild(index: Int, child: Int = 0) {
        viewBinding.viewPager.setCurrentItem(index, false)
        viewModel.currentAnalysisTab.value = child
    }

    override fun initBinding(binding: QuatatorActivityBzmpMainBinding) {
    }

    override fun initViews() {
        currentTab = intent.getIntExtra("INDEX", 0)
        explainIndex = intent.getIntExtra("TYPE", 0)
        viewBinding.ivBack.setMultipleClick { onBackPressed() }

        val tabs = mutableListOf<String>()
        tabs.add(getString(R.string.quatator_tab_mingpan))
        tabs.add(getString(R.string.quatator_tab_explain))
        tabs.add(getString(R.string.quatator_tab_fate))

        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager, false, 0, null,
            object : TabCallback<String> {
                override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {}
                // Position 0 gives MingPanFragment and 1 the explanation tab; 2 and anything
                // beyond give FateFragment.
                override fun onCreateFragment(tabData: String, position: Int): Fragment {
                    return when (position) {
                        0 -> MingPanFragment()
                        // explainIndex comes from the starting intent only; later sub-tab changes
                        // travel through currentAnalysisTab instead.
                        1 -> ExplainTabFragment.newInstance(explainIndex)
                        else -> FateFragment.newInstance()
                    }
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    val titleTabBinding = BaseTitleTabBinding.inflate(layoutInflater)
                    titleTabBinding.tvTab.text = tabs[position]
                    tab.customView = titleTabBinding.root
                    // Selects the tab matching the requested start index as it is built, so the
                    // highlight agrees with the pager.
                    if (tab.position == currentTab) tab.select()
                }
            }
        ).resetData(tabs)
        // 选中传入的tab
        viewBinding.viewPager.setCurrentItem(currentTab)
        // 跟换档案后刷新数据
        RecordManager.currentArchives.observe(this) {
            // Every archive value observed while this activity is at least started triggers the
            // base info, paipan and xipan loads in turn.
            viewModel.getBaseInfo(it!!)
            viewModel.getBasePaiPan(it)
            viewModel.getBaseXiPan(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration here pairs with unregister in onDestroy, keeping the subscription for the
        // whole activity lifetime.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Under EventBus's naming convention this handler runs on the main thread; it switches tabs
     * the same way selectTabAndChild does.
     */
    fun onEventMainThread(event: SwitchTabEvent) {
        viewBinding.viewPager.setCurrentItem(event.tab, false)
        viewModel.currentAnalysisTab.value = event.subIndex
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Missing extras fall back to tab 0 with sub-tab 0.
        selectTabAndChild(intent?.getIntExtra("INDEX", 0) ?: 0, intent?.getIntExtra("TYPE", 0) ?: 0)
    }

    companion object {
        /**
         * Both indexes default to 0; a null context starts nothing.
         */
        fun startUI(context: Context?, tab: Int = 0, subChild: Int = 0) {
            if (context == null) return
            val intent = Intent(context, BzPaiPanMainActivity::class.java)
            intent.putExtra("INDEX", tab)
            intent.putExtra("TYPE", subChild)
            if (context !is Activity)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }
}
