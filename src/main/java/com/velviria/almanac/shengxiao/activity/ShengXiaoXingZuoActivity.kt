/*
 * Shows a screen that pairs a Chinese zodiac animal with a star sign and presents tabbed
 * personality content for that pair. startUI passes both indices as intent extras, and initViews
 * reads them back. The animal index goes to ShengXiaoMainVm.getShengXiaoList. Each
 * currentShengXiao emission refreshes the header and calls XingZuoTabVm.loadShengXiaoData with
 * both indices. Each xingZuoInfo emission rebuilds the tabs, with one fragment per entry in
 * xingGeTabs. A new star sign updates local state and reloads at once, while a new animal is
 * routed through currentShengXiao so the same observer handles it.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityXingzuoBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabItemBinding
import com.velviria.almanac.shengxiao.dialog.PickXingZuoDialog
import com.velviria.almanac.shengxiao.fragment.XingZuoTabFm
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.XingGeTabVm
import com.velviria.almanac.shengxiao.vm.XingZuoTabVm
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.res.ResourceUtils
import app.analytics2.EventTracker

class ShengXiaoXingZuoActivity : BindingBaseUI<ShengxiaoActivityXingzuoBinding>() {

    private val viewModel by viewModels<ShengXiaoMainVm>()
    private val tabViewModel by viewModels<XingZuoTabVm>()
    /**
     * Starts from the "INDEX" extra and is then replaced by the index of each currentShengXiao
     * emission.
     */
    private var currentAnimalIndex: Int = 0
    /**
     * Used directly as an index into PickXingZuoDialog.XING_ZUO_ARRAY, so it must be within that
     * array's bounds.
     */
    private var currentXingZuoIndex: Int = 0
    /**
     * Stays null until currentShengXiao first emits, so the header text depends on that emission.
     */
    private var currentAnimal: PickerItem? = null
    private var currentXingZuo: PickerItem? = null


    /**
     * 加载数据
     */
    private fun loadData() {
        // Both indices are always sent together, so changing either one refetches the data for the
        // whole pair.
        tabViewModel.loadShengXiaoData(currentAnimalIndex, currentXingZuoIndex)
    }

    override fun initBinding(binding: ShengxiaoActivityXingzuoBinding) {
    }

    companion object {

        /**
         * 打开生肖星座页面
         *
         * @param context       上下文
         * @param animalIndex 生肖
         * @param xingzuoIndex 星座
         */
        fun startUI(
            context: Context,
            animalIndex: Int = 0,
            xingzuoIndex: Int = 0
        ) {
            val intent = Intent(context, ShengXiaoXingZuoActivity::class.java)
            intent.apply {
                // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK
                // on Android.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The keys "INDEX" and "Data" must match the keys read in initViews.
                putExtra("INDEX", animalIndex)
                putExtra("Data", xingzuoIndex)
            }
            context.startActivity(intent)
        }
    }


    override fun initViews() {
        // A missing extra falls back to 0, the first animal and the first star sign.
        currentAnimalIndex = intent.getIntExtra("INDEX", 0)
        currentXingZuoIndex = intent.getIntExtra("Data", 0)

        viewBinding.titleBar.setLeftIconClick {
            finish()
        }

        viewBinding.titleBar.setBarTitle(getString(R.string.shengxiao_xingzuo_xingge))
        EventTracker.onEvent(this, "v565_zodiac_constellation_main")
        currentXingZuo =
            PickXingZuoDialog.XING_ZUO_ARRAY[currentXingZuoIndex]
        // When there is no current item, 0 is passed as the resource id.
        viewBinding.ivXingZuoIcon.setImageResource(currentXingZuo?.icon ?: 0)
        // A picker choice and the initial list load both arrive here, so this one observer keeps
        // the index, the header and the loaded data in step.
        viewModel.currentShengXiao.observe(this) {
            // 选择了生肖
            currentAnimalIndex = it.index
            currentAnimal = it
            setXingZuoData()
            loadData()
        }
        tabViewModel.xingZuoInfo.observe(this) {
            // Every emission reattaches the pager and resets its tab data, so fragments are
            // rebuilt with the new info.
            viewBinding.tabLayout.attachToFragmentPager(viewBinding.viewPager,
                offscreenPageLimit = 3,
                callback = object : TabCallback<XingGeTabVm.XingGeTab> {
                    override fun onTabChange(tab: TabLayout.Tab, select: Boolean) {
                        if (select){
                            // Positions map to reversed event labels: tab 0 sends "2", tab 1 sends
                            // "1" and tab 2 sends "0". Any other position sends nothing.
                            when(tab.position){
                                0->{
                                    EventTracker.onEvent(this@ShengXiaoXingZuoActivity,"v565_zodiac_constellation_tab_click","2")
                                }
                                1->{
                                    EventTracker.onEvent(this@ShengXiaoXingZuoActivity,"v565_zodiac_constellation_tab_click","1")
                                }
                                2->{
                                    EventTracker.onEvent(this@ShengXiaoXingZuoActivity,"v565_zodiac_constellation_tab_click","0")
                                }
                            }
                        }
                    }


                    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                        val tabItemBinding =
                            ShengxiaoXinggeTabItemBinding.inflate(layoutInflater)
                        tabItemBinding.lifecycleOwner = this@ShengXiaoXingZuoActivity
                        // The label comes from the entry at the same position in xingGeTabs, the
                        // same list that is passed to resetData below.
                        tabItemBinding.tabText =
                            ResourceUtils.getString(tabViewModel.xingGeTabs[position].tabText)
                        tab.customView = tabItemBinding.root
                    }

                    override fun onCreateFragment(
                        tabData: XingGeTabVm.XingGeTab,
                        position: Int
                    ): Fragment {
                        // `it` is the xingZuoInfo value from the enclosing observer, so all
                        // fragments built in one rebuild share it.
                        return XingZuoTabFm.newInstance(
                            (tabData).type,
                            it
                        )
                    }
                }).resetData(tabViewModel.xingGeTabs)

        }
        viewBinding.viewPager.currentItem = 0
        viewModel.getShengXiaoList(this, currentAnimalIndex)
        // The ripple is cleared twice, first with a transparent colour resource and then by
        // setting it to null.
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        // The text block and the icon on each side open the same picker.
        viewBinding.llAnimal.setMultipleClick {
            showShengXiaoDialog()
        }
        viewBinding.ivIcon.setMultipleClick {
            showShengXiaoDialog()
        }
        viewBinding.llXingZuo.setMultipleClick {
            showXingZuoDialog()
        }
        viewBinding.ivXingZuoIcon.setMultipleClick {
            showXingZuoDialog()
        }
        //监听加载动画
        tabViewModel.pullState.observe(this) {
            // Any state other than LOADING, including failures, dismisses the dialog.
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    private fun setXingZuoData() {
        viewBinding.tvAnimal.text = currentAnimal?.name
        viewBinding.tvXingZuo.text = currentXingZuo?.name
        // The drawable is looked up by a name built from the index, for example "shengxiao_icon_3"
        // for index 3.
        viewBinding.ivIcon.setImageResource(
            ResourceUtils.getDrawableId(this, "shengxiao_icon_$currentAnimalIndex")
        )
        viewBinding.ivXingZuoIcon.setImageResource(currentXingZuo?.icon ?: 0)
        // Joins the animal name to the star-sign name with its last character dropped. For a
        // three-character name, substring(0, 2) keeps the first two characters.
        viewBinding.tvSubTitle.text = currentAnimal?.name + "•" + currentXingZuo?.name?.substring(
            0, (currentXingZuo?.name?.length ?: 0) - 1)
    }

    private fun showShengXiaoDialog() {
        EventTracker.onEvent(this,"v565_zodiac_constellation_leftCard_click")
        viewModel.showShengXiaoPickerDialog(
            this,
            supportFragmentManager,
            currentAnimalIndex
        ) { obj: Any ->
            val item = obj as PickerItem
            // currentAnimalIndex is not set here. Writing currentShengXiao triggers the observer
            // in initViews, which updates the index and the header and then reloads.
            viewModel.currentShengXiao.value = item
            // The event reports a 1-based index, so index 0 is sent as "1".
            EventTracker.onEvent(this,"v565_zodiac_constellation_leftSwitch_click",(item.index+1).toString())

        }

    }

    private fun showXingZuoDialog() {
        EventTracker.onEvent(this,"v565_zodiac_constellation_rightCard_click")
        viewModel.showXingZuoPickerDialog(
            this,
            supportFragmentManager,
            currentXingZuoIndex
        ) { obj: Any ->
            val pickItem = obj as PickerItem
            // Unlike the animal picker, this picker updates state and reloads directly, without
            // going through LiveData.
            currentXingZuoIndex = pickItem.index
            currentXingZuo = pickItem
            setXingZuoData()
            loadData()
            EventTracker.onEvent(this,"v565_zodiac_constellation_rightSwitch_click",(currentXingZuoIndex+1).toString())

        }
    }

}
