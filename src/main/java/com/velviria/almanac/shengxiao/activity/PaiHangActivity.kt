/*
 * Shows a two-tab ranking screen for one zodiac animal, whose index comes from the launch intent.
 * Each currentShengXiao emission from ShengXiaoMainVm fills the header and tabList, then asks
 * ShengXiaoPeiDuiVm to load ranking data. When paiHangData arrives, the tabs and pager are
 * rebuilt, and every fragment receives that list. pullState shows or hides a loading dialog, and
 * the icon opens a picker that can change the animal and run the same chain again.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithmHelper
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityPaihangBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabItemBinding
import com.velviria.almanac.shengxiao.fragment.PaiHangTabFm
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.res.ResourceUtils
import app.analytics2.EventTracker

class PaiHangActivity : BindingBaseUI<ShengxiaoActivityPaihangBinding>() {
    companion object {
        fun startUI(context: Context, animalIndex: Int = 0) {
            val intent = Intent(context, PaiHangActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("INDEX", animalIndex)
            context.startActivity(intent)
        }
    }


    private val viewModel by viewModels<ShengXiaoMainVm>()
    private val tabViewModel by viewModels<ShengXiaoPeiDuiVm>()

    /**
     * Indexes AlmanacAlgorithmHelper.DATA_ANIMALS and forms the icon drawable name. It is first
     * read from the intent, then replaced by each currentShengXiao emission.
     */
    private var currentAnimalIndex: Int = 0


    override fun initBinding(binding: ShengxiaoActivityPaihangBinding) {
    }

    /**
     * onTabCreate reads tabList[position], so the list must already hold both tabs before
     * paiHangData emits and resetData builds the tabs.
     */
    private val tabList = mutableListOf<ShengXiaoPeiDuiVm.PaiHangTab>()

    override fun initViews() {
        currentAnimalIndex = intent.getIntExtra("INDEX", 0)

        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setBarTitle(getString(R.string.shengxiao_paihang))
        EventTracker.onEvent(this, "v565_zodiac_list_main")

        // 属相变化了
        viewModel.currentShengXiao.observe(this) {
            currentAnimalIndex = it.index
            // Clearing first stops tabs from piling up across animal changes. Each emission leaves
            // exactly two entries, type 0 (男) and type 1 (女).
            tabList.clear()
            tabList.add(ShengXiaoPeiDuiVm.PaiHangTab(0, "${it.name}•男"))
            tabList.add(ShengXiaoPeiDuiVm.PaiHangTab(1, "${it.name}•女"))
            val animalName = AlmanacAlgorithmHelper.DATA_ANIMALS[currentAnimalIndex]
            viewBinding.tvTag.text = "${it.name} ${getString(R.string.shengxiao_peidui_rank_label)}"
            // The index is zero-based, so index 3 shows rank 4.
            viewBinding.tvDesc.text = "${animalName}  生肖排名 ${it.index + 1}"
            // The drawable is looked up by name, so index 2 resolves to "shengxiao_icon_2".
            viewBinding.ivIcon.setImageResource(
                ResourceUtils.getDrawableId(
                    this,
                    "shengxiao_icon_${currentAnimalIndex}"
                )
            )
            // This runs after tabList is rebuilt, so the data that comes back lines up with the
            // new tabs.
            loadData()
        }
        // The header and tabs are filled only through the currentShengXiao observer above, not by
        // this call directly.
        viewModel.getShengXiaoList(this, currentAnimalIndex)


        tabViewModel.paiHangData.observe(this) { paiHangList ->
            viewBinding.tabLayout.attachToFragmentPager(viewBinding.viewPager,
                offscreenPageLimit = 2,
                callback = object : TabCallback<ShengXiaoPeiDuiVm.PaiHangTab> {
                    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                        val tabBinding = ShengxiaoXinggeTabItemBinding.inflate(layoutInflater)
                        tabBinding.lifecycleOwner = this@PaiHangActivity
                        tabBinding.tabText = tabList[position].tabText
                        tab.customView = tabBinding.root
                    }

                    override fun onCreateFragment(
                        tab: ShengXiaoPeiDuiVm.PaiHangTab, position: Int
                    ): Fragment {
                        // Both fragments get the same list and differ only in tab type.
                        return PaiHangTabFm.newInstance(tab.type, paiHangList)
                    }


                    override fun onTabChange(tab: TabLayout.Tab, selected: Boolean) {
                        if (selected) {
                            // The extra value is "1" for the first tab and "0" for any other.
                            EventTracker.onEvent(
                                this@PaiHangActivity,
                                "v565_zodiac_list_tab_click",
                                if (tab.position == 0) "1" else "0"
                            )
                        }
                    }
                }).resetData(tabList)
            // After each reload the pager goes back to the first tab.
            viewBinding.viewPager.currentItem = 0
        }

        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.setTabRippleColor(null)

        tabViewModel.pullState.observe(this) {
            // Any state other than LOADING, including errors, dismisses the dialog.
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }

        viewBinding.ivIcon.setMultipleClick {
            viewModel.showShengXiaoPickerDialog(this, supportFragmentManager, currentAnimalIndex)
        }

    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // post delays the scroll until queued layout work has run, so the page starts at the top
        // for the new animal.
        viewBinding.scrollView.post { viewBinding.scrollView.scrollTo(0, 0) }
        // The new intent's INDEX is used, and it defaults to 0 when the extra is missing.
        currentAnimalIndex = intent?.getIntExtra("INDEX", 0) ?: 0
        viewModel.getShengXiaoList(this, currentAnimalIndex)
    }

    private fun loadData() {
        tabViewModel.loadPaiHangData(currentAnimalIndex)
    }
}
