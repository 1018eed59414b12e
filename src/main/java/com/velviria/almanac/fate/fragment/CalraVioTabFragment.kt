/*
 * Hosts a three-page pager of chart, explanation and fate pages, and keeps the activity-scoped
 * MingPanViewModel loaded from the current archive. newInstance stores the starting page and
 * explanation sub-index in the arguments, and initViews reads them back. initViews then builds the
 * tab titles and lets a TabCallback create each tab view and page by position. It selects the
 * starting page and observes RecordManager.currentArchives, so every emitted archive triggers the
 * three view-model loads.
 */
package com.velviria.almanac.fate.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.QuatatorFragmentCalravioBinding
import com.velviria.almanac.fate.viewModel.MingPanViewModel
import com.velviria.almanac.fragment.BaseBindingFragment

class CalraVioTabFragment : BaseBindingFragment<QuatatorFragmentCalravioBinding>() {

    companion object {

        /**
         * "INDEX" picks the starting page (0 chart, 1 explanation, 2 fate) and "SUB_INDEX" is
         * handed to the explanation page; both keys must match the ones initViews reads.
         */
        fun newInstance(index: Int, subIndex: Int): CalraVioTabFragment {
            return CalraVioTabFragment().apply {
                val bundle = Bundle()
                bundle.putInt("INDEX", index)
                bundle.putInt("SUB_INDEX", subIndex)
                arguments = bundle
            }
        }
    }

    private var currentTab: Int = 0
    private var explainIndex: Int = 0

    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * any fragment of that activity asking for the same type.
     */
    private val viewModel by activityViewModels<MingPanViewModel>()

    /**
     * Stores the child index in currentAnalysisTab before switching pages, so the value is already
     * set when the page changes; it needs the view binding to exist.
     */
    fun selectTabAndChild(index: Int, child: Int = 0) {
        viewModel.currentAnalysisTab.value = child
        viewBinding.viewPager.currentItem = index
    }

    private val tabs = mutableListOf<String>()

    override fun initViews() {
        // Missing arguments fall back to page 0 and sub-index 0.
        currentTab = arguments?.getInt("INDEX", 0) ?: 0
        explainIndex = arguments?.getInt("SUB_INDEX", 0) ?: 0

        // Clearing first keeps a second initViews from duplicating titles; the order of adds must
        // match the positions handled in onCreateFragment.
        tabs.clear()
        tabs.add(getString(R.string.quatator_tab_mingpan))
        tabs.add(getString(R.string.quatator_tab_explain))

        tabs.add(getString(R.string.quatator_tab_fate))

        viewBinding.tabLayout
            .attachToFragmentPager(
                viewBinding.viewPager,
                false,
                callback = object : TabCallback<String> {
                    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                        val titleBind = BaseTitleTabBinding.inflate(layoutInflater)
                        // Looks up the title by position, so tabs needs one entry for every page
                        // the pager shows.
                        titleBind.tvTab.text = tabs[position]
                        tab.customView = titleBind.root
                    }

                    override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {

                    }

                    override fun onCreateFragment(tabData: String, position: Int): Fragment {
                        // Any position other than 0 or 1 gets a FateFragment, so with three titles
                        // position 2 is the fate page.
                        return when (position) {
                            0 -> MingPanFragment()
                            1 -> ExplainTabFragment.newInstance(explainIndex)
                            else -> FateFragment.newInstance()
                        }
                    }
                },
            )
            .resetData(tabs)
        viewBinding.viewPager.currentItem = currentTab
        // Posted so the indicator scroll runs after the tab layout has been laid out, which lets
        // it reach the right offset for the starting tab.
        viewBinding.tabLayout.post { viewBinding.tabLayout.setScrollPosition(currentTab, 0f, true) }

        // Reload the chart data whenever the current archive changes
        RecordManager.currentArchives.observe(viewLifecycleOwner, Observer {
            // The archive must be non-null here, and the same value feeds all three loads.
            viewModel.getBaseInfo(it!!)
            viewModel.getBasePaiPan(it)
            viewModel.getBaseXiPan(it)
        })
    }
}
