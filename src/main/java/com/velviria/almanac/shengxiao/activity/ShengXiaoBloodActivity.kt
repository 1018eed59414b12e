/*
 * Shows the blood-type personality page for a chosen zodiac animal and blood type, started through
 * startUI with both indices passed as intent extras. initViews reads those indices, sets up the
 * header and observes three streams: the chosen animal from ShengXiaoMainVm, the blood info from
 * XingZuoTabVm that rebuilds the tab pager, and the pull state that shows or hides the loading
 * dialog. Each change of animal or blood type, from either picker, refreshes the header through
 * setXueXingData and then calls loadData, so the tab view model fetches data for the current pair.
 * BloodTabCallback makes each tab a BloodTabFm that carries the tab's own type and the current
 * BloodType.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.analytics2.EventTracker
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityXingzuoBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabItemBinding
import com.velviria.almanac.shengxiao.dialog.PickXueXingDialog
import com.velviria.almanac.shengxiao.fragment.BloodTabFm
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.XingGeTabVm
import com.velviria.almanac.shengxiao.vm.XingZuoTabVm
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import androidx.fragment.app.Fragment

/**
 * 血型运势页面
 */
class ShengXiaoBloodActivity : BindingBaseUI<ShengxiaoActivityXingzuoBinding>() {

    /**
     * Each choice is kept twice: the index is what loadBloodData and the pickers receive, and the
     * PickerItem supplies the name and icon for the header.
     */
    private var currentAnimalIndex: Int = 0
    private var currentAnimal: PickerItem? = null

    private var currentBloodIndex: Int = 0
    private var currentBlood: PickerItem? = null

    companion object {
        /**
         * 起始页面
         * @param context Context
         */
        fun startUI(context: Context, animalIndex: Int = 0, xingzuoIndex: Int = 0) {
            // The extra keys must match the getIntExtra calls in initViews; xingzuoIndex is read
            // back as the blood-type index.
            with(Intent(context, ShengXiaoBloodActivity::class.java)) {
                // Starting an activity from a non-Activity context, such as an application
                // context, needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("INDEX", animalIndex)
                putExtra("Data", xingzuoIndex)
                context.startActivity(this)
            }
        }
    }

    override fun initBinding(binding: ShengxiaoActivityXingzuoBinding) {

    }

    private val viewModel by viewModels<ShengXiaoMainVm>()
    /**
     * This is internal, not private, because the nested BloodTabCallback reads xingGeTabs from it.
     */
    internal val tabViewModel by viewModels<XingZuoTabVm>()

    override fun initViews() {

        currentAnimalIndex = intent.getIntExtra("INDEX", 0)
        currentBloodIndex = intent.getIntExtra("Data", 0)

        EventTracker.onEvent(this, "v565_zodiac_blood_main")

        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.titleBar.setBarTitle(getString(R.string.shengxiao_blood_xingge))

        viewBinding.ivRightBg.setImageDrawable(null)
        val dp5 = ScreenUtils2.dp2px(5f)
        viewBinding.ivXingZuoIcon.setPadding(dp5, dp5, dp5, dp5)

        // currentBloodIndex must be a valid position in XUEXING_TYPES, because it comes straight
        // from the intent with a default of 0.
        currentBlood = PickXueXingDialog.XUEXING_TYPES[currentBloodIndex]
        viewBinding.ivXingZuoIcon.setImageResource(currentBlood?.icon ?: 0)
        // This observer is the only path that loads data for a new animal, so nothing loads until
        // currentShengXiao receives a value.
        viewModel.currentShengXiao.observe(this) {
            currentAnimalIndex = it.index
            currentAnimal = it
            //修改UI、加载详情数据
            setXueXingData()
            loadData()
        }

        // Each new blood info value re-attaches the pager with a fresh callback bound to that
        // BloodType, so every tab fragment is built for the latest data.
        tabViewModel.bloodInfo.observe(this) {
            viewBinding.tabLayout.attachToFragmentPager(
                    viewBinding.viewPager, false, 3, null,
                    BloodTabCallback(it, this)
            ).resetData(tabViewModel.xingGeTabs)
        }
        viewBinding.viewPager.currentItem = 0
        viewModel.getShengXiaoList(this, currentAnimalIndex)

        //修改点击态
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null

        viewBinding.llAnimal.setMultipleClick {
            showShengXiaoDialog()
        }
        viewBinding.llXingZuo.setMultipleClick {
            showBloodDialog()
        }

        tabViewModel.pullState.observe(this) {
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    private fun loadData() {
        tabViewModel.loadBloodData(currentAnimalIndex, currentBloodIndex)
    }

    private fun setXueXingData() {
        viewBinding.tvAnimal.text = currentAnimal?.name
        viewBinding.tvXingZuo.text = "${currentBlood?.name}型"

        // The drawable is found by name, so animal index 3 resolves to "shengxiao_icon_3".
        viewBinding.ivIcon.setImageResource(
                ResourceUtils.getDrawableId(this, "shengxiao_icon_$currentAnimalIndex")
        )
        viewBinding.ivXingZuoIcon.setImageResource(currentBlood?.icon ?: 0)

        viewBinding.tvSubTitle.text = "${currentAnimal?.name}•${currentBlood?.name}型"
    }

    private fun showBloodDialog() {
        EventTracker.onEvent(this, "v565_zodiac_blood_rightCard_click")
        // The picker result is cast to PickerItem, and its index replaces currentBloodIndex before
        // loadData, so the request uses the newly picked blood type.
        viewModel.showXueXingPickerDialog(this, supportFragmentManager, currentBloodIndex) {
            it as PickerItem
            currentBloodIndex = it.index
            currentBlood = it
            setXueXingData()
            loadData()

            //统计 血型,血型索引从0开始
            EventTracker.onEvent(
                    this, "v565_zodiac_blood_rightSwitch_click",
                    (when (currentBloodIndex) {
                        // Indices 0 and 1 are sent as "1" and "2", index 2 is sent as "4" and
                        // index 3 is sent as "3".
                        2 -> 4
                        3 -> 3
                        else -> currentBloodIndex + 1
                    }).toString()
            )
        }
    }


    private fun showShengXiaoDialog() {
        EventTracker.onEvent(this, "v565_zodiac_blood_leftCard_click")
        viewModel.showShengXiaoPickerDialog(this, supportFragmentManager, currentAnimalIndex) {
            // Setting the LiveData value fires the observer in initViews, which updates the index
            // and the header and reloads the data, so no direct loadData call is needed here.
            // Index 0 is reported as "1".
            viewModel.currentShengXiao.value = it as PickerItem
            //统计 生肖,生肖索引从0开始
            EventTracker.onEvent(
                    this, "v565_zodiac_blood_leftSwitch_click",
                    ("${it.index + 1}")
            )
        }
    }


    /**
     * This is a nested class, not an inner one, so it reaches the activity only through the
     * reference it is given.
     */
    class BloodTabCallback(
            private val type: ShengXiaoQuataTor.BloodType,
            private val activity: ShengXiaoBloodActivity
    ) :
            com.velviria.almanac.expansion.TabCallback<XingGeTabVm.XingGeTab> {

        override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
            super.onTabChange(tab, checked)
            if (checked) {
                // Tab positions map to the labels 0→"2", 1→"1" and 2→"0"; any other position sends
                // no event.
                when (tab.position) {
                    1 -> {
                        EventTracker.onEvent(
                                activity,
                                "v565_zodiac_blood_tab_click", "1"
                        )
                    }
                    2 -> {
                        EventTracker.onEvent(
                                activity,
                                "v565_zodiac_blood_tab_click", "0"
                        )
                    }
                    0 -> {
                        EventTracker.onEvent(
                                activity,
                                "v565_zodiac_blood_tab_click", "2"
                        )
                    }
                }
            }
        }

        override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
            val tabView = ShengxiaoXinggeTabItemBinding.inflate(activity.layoutInflater)
            // Setting the lifecycle owner lets the bound tab layout react to observable data while
            // the activity is alive.
            tabView.lifecycleOwner = activity
            tabView.tabText = ResourceUtils.getString(activity.tabViewModel.xingGeTabs[position].tabText)
            tab.customView = tabView.root
        }

        override fun onCreateFragment(
                tabData: XingGeTabVm.XingGeTab,
                position: Int
        ): Fragment? {
            // Each page pairs the tab's own type with the BloodType captured when this callback
            // was made.
            return BloodTabFm.newInstance(tabData.type, type)
        }
    }
}
