/*
 * Shows a zodiac character analysis screen for one animal, starting from the animal and tab
 * indexes passed in the launching intent. Changes to ShengXiaoMainVm's currentShengXiao make
 * XingGeTabVm load that animal's data for the current calendar year. Each data emission rebuilds
 * the header text, the yi and ji icon rows and the tab pager, then selects the requested tab.
 * Choosing an animal from the top-card picker writes back into currentShengXiao, which runs the
 * same chain again. XingGeTabVm's pullState shows or hides a loading dialog.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.analytics2.EventTracker
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityXinggeBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabItemBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeYijiBinding
import com.velviria.almanac.shengxiao.fragment.XingGeTabFm
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.XingGeTabVm
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.res.ResourceUtils
import app.util.StringUtils
import java.util.Calendar

class ShengXiaoXingGeActivity : BindingBaseUI<ShengxiaoActivityXinggeBinding>() {

    private val viewModel by viewModels<ShengXiaoMainVm>()
    private val tabViewModel by viewModels<XingGeTabVm>()

    /**
     * Starts from the "INDEX" extra, is overwritten on every currentShengXiao emission, and is
     * passed to the picker as its preselected index.
     */
    private var currentAnimalIndex = 0

    override fun initBinding(binding: ShengxiaoActivityXinggeBinding) {
    }

    override fun initViews() {
        currentAnimalIndex = intent.getIntExtra("INDEX", 0)
        // Read once, so every later data emission, including after switching animals, reselects
        // this same tab.
        val targetTabIndex = intent.getIntExtra("TYPE", 0)
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.titleBar.setBarTitle(getString(R.string.shengxiao_xingge_fenxi))
        EventTracker.onEvent(
            this, "v565_zodiac_character_main"
        )
        viewModel.currentShengXiao.observe(this) {
            currentAnimalIndex = it.index
            // Read on each emission, so the year is taken when the animal changes, not when the
            // screen opens.
            val year = Calendar.getInstance()[Calendar.YEAR]
            tabViewModel.loadShengXiaoData(it.index, year)
            viewBinding.ivIcon.setImageResource(
                ResourceUtils.getDrawableId(
                    this, "shengxiao_icon_${currentAnimalIndex}"
                )
            )
        }
        tabViewModel.xingGeInfo.observe(this) { data ->
            val info = data?.info
            viewBinding.tvTag.text = info?.tag ?: ""
            // A null info leaves only the fixed suffix as the title.
            viewBinding.tvXingGeTitle.text = (info?.animals ?: "") + "性格"
            viewBinding.tvDesc.text = StringUtils.joinStr(info?.describe, "\n")
            viewBinding.tvWuXing.text = info?.wuXing ?: ""
            viewBinding.tvWuChang.text = info?.wuChang ?: ""
            viewBinding.tvJiXiangDirect.text = info?.luckyPosition ?: ""
            viewBinding.tvJiXiangColor.text = info?.luckyColor ?: ""
            viewBinding.tvLuckyNum.text = info?.luckyNum ?: ""
            viewBinding.tvLuckyFlower.text = info?.luckyFlower ?: ""
            // Runs on every emission; the callback captures this emission's data, so newly created
            // fragments receive the latest XingGe.
            viewBinding.tabLayout.attachToFragmentPager(
                viewBinding.viewPager,
                preDefaultSelect = 3,
                callback = XingGeTabCallback(data, this)
            ).resetData(tabViewModel.xingGeTabs)
            // Cleared first so repeated emissions do not stack icons; each yiIndex entry is an
            // animal index turned into a drawable name, e.g. 4 gives shengxiao_icon_4.
            viewBinding.llYiContainer.removeAllViews()
            data?.info?.yiIndex?.forEach {
                val itemBinding = ShengxiaoXinggeYijiBinding.inflate(layoutInflater)
                itemBinding.ivIcon.setImageResource(
                    ResourceUtils.getDrawableId(
                        this, "shengxiao_icon_${it}"
                    )
                )
                viewBinding.llYiContainer.addView(itemBinding.root)
            }
            // Same rebuild as the yi row, driven by jiIndex.
            viewBinding.llJiContainer.removeAllViews()
            data?.info?.jiIndex?.forEach {
                val itemBinding = ShengxiaoXinggeYijiBinding.inflate(layoutInflater)
                itemBinding.ivIcon.setImageResource(
                    ResourceUtils.getDrawableId(
                        this, "shengxiao_icon_${it}"
                    )
                )
                viewBinding.llJiContainer.addView(itemBinding.root)
            }
            // Runs 300 ms after the pager setup above; getTabAt returns null for an index past the
            // last tab, so selection is then skipped.
            viewBinding.tabLayout.postDelayed({
                viewBinding.tabLayout.getTabAt(targetTabIndex)?.select()
            }, 300)
        }
        // The observers are registered above before this call, so any value it posts to
        // currentShengXiao reaches them.
        viewModel.getShengXiaoList(this, currentAnimalIndex)
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        viewBinding.llTop.setMultipleClick {
            EventTracker.onEvent(
                this, "v565_zodiac_character_topCard_click"
            )
            viewModel.showShengXiaoPickerDialog(
                lifecycleOwner = this,
                fmManager = supportFragmentManager,
                selectIndex = currentAnimalIndex
            ) { item ->
                val si = item as PickerItem
                // Setting the value fires the currentShengXiao observer, which reloads data and
                // refreshes the icon.
                viewModel.currentShengXiao.value = si
                // The event parameter is 1-based: index 0 is sent as "1".
                EventTracker.onEvent(
                    this, "v565_zodiac_character_switch_click", (si.index + 1).toString()
                )
            }
        }
        tabViewModel.pullState.observe(this) {
            // Every state other than LOADING dismisses the dialog.
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Holds the XingGe from one data emission and hands it to every fragment it creates.
     */
    private class XingGeTabCallback(
        private val ge: ShengXiaoQuataTor.XingGe?, private val activity: ShengXiaoXingGeActivity
    ) : TabCallback<XingGeTabVm.XingGeTab> {
        override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
            if (checked) {
                // Positions map to ids in reverse order (0 to "2", 2 to "0"); positions past 2
                // send no event.
                val id = when (tab.position) {
                    0 -> "2"
                    1 -> "1"
                    2 -> "0"
                    else -> {
                        null
                    }
                }
                if (id != null) {
                    EventTracker.onEvent(
                        activity, "v565_zodiac_character_tab_click", id
                    )
                }
            }
        }

        override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
            val tabBinding = ShengxiaoXinggeTabItemBinding.inflate(activity.layoutInflater)
            tabBinding.lifecycleOwner = activity
            // Indexes the same xingGeTabs list passed to resetData, so position stays within that
            // list.
            tabBinding.tabText = ResourceUtils.getString(activity.tabViewModel.xingGeTabs[position].tabText)
            tab.customView = tabBinding.root
        }

        override fun onCreateFragment(tabData: XingGeTabVm.XingGeTab, i: Int): Fragment {
            // Each page fragment is built from the tab's type and the shared XingGe, which may be
            // null.
            return XingGeTabFm.newInstance(tabData.type, ge)
        }
    }


    companion object {
        fun startUI(context: Context, animalIndex: Int = 0, tabIndex: Int = 0) {
            val intent = Intent(context, ShengXiaoXingGeActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // These keys must match the ones read in initViews, or the screen falls back to index
            // 0 and tab 0.
            intent.putExtra("INDEX", animalIndex)
            intent.putExtra("TYPE", tabIndex)
            context.startActivity(intent)
        }
    }
}
