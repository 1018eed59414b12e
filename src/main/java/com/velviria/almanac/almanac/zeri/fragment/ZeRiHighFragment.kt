/*
 * Builds the advanced day-selection screen: a group navigator, a paged grid of selection types
 * under the yi/ji tabs, holiday options, birth-record rows and a ping-day switch, all bound to a
 * ZeRiHighVm shared at activity scope. The VM supplies the item binders and the selection state.
 * The binders here only draw items, ask their isPicker callback whether an item is selected, pass
 * taps to onPickerClick, and then rebind their whole list. Pressing search with a type whose yi/ji
 * side matches the current tab puts ZeRiHighResultFragment into resultParent, and onBackPressed
 * removes it again.
 */
package com.velviria.almanac.almanac.zeri.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriGroupBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriHolidayBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriRecordsBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriTypeBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderZeriViewpagerBinding
import com.velviria.almanac.almanac.databinding.AlmanacFragmentZeriHighBinding
import com.velviria.almanac.almanac.dialog.ZeRiYuanLiDialog
import com.velviria.almanac.almanac.zeri.ZeRiMainActivity
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.almanac.zeri.vm.HolidayType
import com.velviria.almanac.almanac.zeri.vm.ZeRiHighVm
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.calendarFormat
import com.velviria.almanac.expansion.getResColorStateList
import com.velviria.almanac.expansion.getResString
import com.velviria.almanac.expansion.getStringArray
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.showToast
import com.velviria.almanac.expansion.ExpansionTextUtils.textToSimpleEquals
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.system.FragmentLauncher
import com.velviria.almanac.utils.MmkvStore
import almanac.router.ModuleRouter
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 *  desc   : 高阶择日
 */
class ZeRiHighFragment : BaseBindingFragment<AlmanacFragmentZeriHighBinding>() {

    /**
     * Scoped to the hosting activity, so every fragment of that activity that uses
     * activityViewModels gets this same instance and its selection state.
     */
    private val highZeRiVm: ZeRiHighVm by activityViewModels()

    /**
     * Used only to compare the chosen type against entry 13. The tab listener and the type
     * observer both read that same entry, so their visibility rules stay consistent.
     */
    private val yijiLabels by lazy { getStringArray(R.array.almanac_yiji_list) }

    private val recordLauncher by lazy { FragmentLauncher(this) }

    init {
        // Reading the lazy property in onCreate builds the FragmentLauncher during the fragment's
        // creation instead of on the first record-picker tap.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // 在 onCreate 时创建 launcher
                val launcher = recordLauncher
            }
        })
    }

    /**
     * 加载结果
     */
    private fun attachFragment() {
        // Only a ZeRiMainActivity host gets the flag; any other host is left unchanged.
        if (activity is ZeRiMainActivity) {
            (activity as ZeRiMainActivity).isEnterDetail = true
        }

        // Reuses a result fragment already attached under the class-name tag, so repeated searches
        // replace it with itself instead of stacking copies.
        val zeriViewController = childFragmentManager.findFragmentByTag(ZeRiHighResultFragment::class.simpleName)
                ?: ZeRiHighResultFragment()

        // The commit is synchronous, so onBackPressed can find the fragment by tag right
        // afterwards. State loss is allowed, so a search tapped while state is being saved still
        // commits.
        childFragmentManager
                .beginTransaction()
                .replace(R.id.resultParent, zeriViewController, ZeRiHighResultFragment::class.simpleName)
                .commitNowAllowingStateLoss()
    }

    override fun initViews() {
        viewBinding.apply {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                // Tab 0 is the yi side and tab 1 the ji side. The filter block is shown only on
                // tab 0. The ping-day switch is also shown only on tab 0, and even there it is
                // hidden when the chosen type's name or shownName matches entry 13.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    blockFilters.isVisible = tab.position == 0
                    highZeRiVm.onYiJiTabChange(tab.position == 0)
                    if (tab.position == 0) {
                        // 婚嫁择日时，平吉日默认隐藏
                        val isMarry = textToSimpleEquals(yijiLabels[13], highZeRiVm.zeriTypeObserver.value?.name) ||
                                textToSimpleEquals(yijiLabels[13], highZeRiVm.zeriTypeObserver.value?.shownName)
                        cbPingji.isGone = isMarry
                        tvZeriPingji.isGone = isMarry
                    } else {
                        // 忌 标签下，平吉日一直隐藏
                        cbPingji.isGone = true
                        tvZeriPingji.isGone = true
                    }
                }
            })
            // The tabs are added after the listener is registered, so the automatic selection of
            // the first added tab runs the listener and sets the initial visibility.
            mutableListOf(getResString(R.string.almanac_zeri_title_yi), getResString(R.string.almanac_zeri_title_ji)).forEach {
                tabLayout.addTab(tabLayout.newTab().apply { text = it })
            }

            // ViewPager2 内部的 RecyclerView：关闭越界效果并加大缓存
            (viewpager.children.find { it is RecyclerView } as? RecyclerView)?.run {
                overScrollMode = View.OVER_SCROLL_NEVER
                setItemViewCacheSize(32767)
            }

            viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // 切换页面时刷新当前页
                    viewBinding.viewpager.adapter?.notifyItemChanged(position)
                }
            })

            //holiday's options layoutManager
            rvHolidayOptions.layoutManager = FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.SPACE_BETWEEN
            }

            // The type's side must match the tab. For example, a type with isYi true loads results
            // only while tab 0 is selected. The same type with tab 1 selected, or no type at all,
            // shows the tip instead.
            btnSearch.setMultipleClick {
                val type = highZeRiVm.zeriTypeObserver.value
                if (type != null && tabLayout.selectedTabPosition == (if (type.isYi) 0 else 1))
                    attachFragment()
                else
                    showToast(R.string.zeri_type_tip)
            }

            blockVip.setMultipleClick {
                ModuleRouter.openVipIntroPage(it.context)
            }

            // 当选中的吉日类型变化时
            highZeRiVm.zeriTypeObserver.observe(this@ZeRiHighFragment) {
                val isMarry = textToSimpleEquals(yijiLabels[13], it?.name) ||
                        textToSimpleEquals(yijiLabels[13], it?.shownName)
                // The block bound to blockMarry is shown only on a match. The switch and its label
                // are shown only with no match and tab 0 selected.
                blockMarry.isVisible = isMarry
                cbPingji.isVisible = !isMarry && tabLayout.selectedTabPosition == 0
                tvZeriPingji.isVisible = !isMarry && tabLayout.selectedTabPosition == 0
            }

            // 选中的男命发生变化
            highZeRiVm.maleCalendar.observe(this@ZeRiHighFragment) {
                // The observer expects a non-null calendar. The date is formatted as year, month,
                // day, and the BaZi text is requested with true for the male side.
                tvMaleBirthday.text = calendarFormat(it!!, "yyyy年MM月dd日")
                tvMaleBaZi.text = highZeRiVm.getBaZiText(it, true)
            }

            // 选中的女命发生变化
            highZeRiVm.femaleCalendar.observe(this@ZeRiHighFragment) {
                // Same as the male observer, with false selecting the female side.
                tvFemaleBirthday.text = calendarFormat(it!!, "yyyy年MM月dd日")
                tvFemaleBaZi.text = highZeRiVm.getBaZiText(it, false)
            }

            // 展示择日源理
            tvZeRiYuanLi.setMultipleClick {
                // Without a chosen type only the tip is shown. Otherwise the dialog receives the
                // type's name and is shown with an empty tag.
                val type = highZeRiVm.zeriTypeObserver.value
                if (type == null) {
                    showToast(R.string.zeri_type_tip)
                } else {
                    ZeRiYuanLiDialog.newInstance(type.name).show(childFragmentManager, "")
                }
            }
        }

    }

    /**
     * Returns true when a result fragment was showing and has now been removed, so the caller
     * should consume the back press. False leaves back handling to the caller.
     */
    fun onBackPressed(): Boolean {
        val view = childFragmentManager.findFragmentByTag(ZeRiHighResultFragment::class.simpleName)
        if (view != null) {
            childFragmentManager
                    .beginTransaction()
                    .remove(view)
                    .commitNowAllowingStateLoss()
            return true
        }
        return false
    }

    override fun initBinding(binding: AlmanacFragmentZeriHighBinding) {
        viewBinding.apply {
            // 类型分组导航
            val groupAdapter = BaseMultiTypeAdapter()
            // The binders come from the VM, which holds their isPicker and onPickerClick
            // callbacks. This method only attaches them to adapters and to the generated binding.
            groupAdapter.register(highZeRiVm.groupBinder)
            setGroupAdapter(groupAdapter)

            // 分组选择 ViewPager 选项
            val zeRiAdapter = BaseMultiTypeAdapter()
            zeRiAdapter.register(highZeRiVm.zeriTypeBinder)
            setZeriAdapter(zeRiAdapter)
            // The same adapter instance is handed to the binding and to the pager, so both see one
            // item list.
            viewpager.adapter = zeRiAdapter

            // Each indicator tab gets a dot icon and is made non-clickable, so the dots only
            // follow swipes and cannot be used to jump between pages.
            TabLayoutMediator(tabIndicator, viewpager) { tab, _ ->
                tab.setIcon(R.drawable.almanac_zeri_indicator_dot)
                tab.view.isClickable = false
            }.attach()

            val holidayAdapter = BaseMultiTypeAdapter()
            holidayAdapter.register(highZeRiVm.holidayBinder)
            setHolidayAdapter(holidayAdapter)

            // 已有记录
            val recordAdapter = BaseMultiTypeAdapter()
            recordAdapter.register(RecordBinder())
            // This adapter holds two item types: RecordModel rows and a String-typed picker row.
            // The picker row opens the VM's record picker through recordLauncher.
            recordAdapter.register(RecordPickerBinder {
                highZeRiVm.showRecordPicker(recordLauncher)
            })
            setRecordsAdapter(recordAdapter)

            // The ping-day switch is persisted under KEY_ZERI_PING_DAY and defaults to true when
            // nothing is stored. Each click writes the switch's current isOpened state to both the
            // VM and storage, so the two stay equal.
            highZeRiVm.showPingDay.value = MmkvStore.getBoolData("KEY_ZERI_PING_DAY", true)
            cbPingji.setOpened(highZeRiVm.showPingDay.value ?: true)
            cbPingji.setMultipleClick {
                highZeRiVm.showPingDay.value = cbPingji.isOpened
                MmkvStore.saveData("KEY_ZERI_PING_DAY", cbPingji.isOpened)
            }
            viewBinding.vm = highZeRiVm
        }
    }

    /**
     * 分组选择
     */
    class GroupBinder(private val isPicker: (zeriTabInfo: ZeriTabInfo) -> Boolean, private val onPickerClick: (ZeriTabInfo) -> Unit) : ViewBindingItemBinderBase<ZeriTabInfo, AlmanacBinderZeriGroupBinding>() {
        /**
         * The selected state always comes from isPicker. Tapping an unselected label calls
         * onPickerClick and then rebinds every row, so the previous selection redraws as
         * unselected. Tapping the selected label does nothing.
         */
        override fun onBindViewHolder(binding: AlmanacBinderZeriGroupBinding, fs: ZeriTabInfo, holder: RecyclerHolder) {
            binding.tvLabel.isSelected = isPicker(fs)
            binding.tvLabel.text = fs.name
            binding.tvLabel.setMultipleClick {
                if (!binding.tvLabel.isSelected) {
                    onPickerClick(fs)
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderZeriGroupBinding {
            return AlmanacBinderZeriGroupBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * 分组下的次级择日类型
     */
    private class ZeriTypeBinder(
        private val isPicker: (zeriType: ZeriType) -> Boolean,
        private val onPickerClick: (ZeriType) -> Unit
    ) : ViewBindingItemBinderBase<ZeriType, AlmanacBinderZeriTypeBinding>() {
        override fun onBindViewHolder(binding: AlmanacBinderZeriTypeBinding, item: ZeriType, holder: RecyclerHolder) {
            // Yi and ji types get different backgrounds and colour state lists, and the colour
            // shown follows the label's selected state.
            if (item.isYi) {
                binding.tvLabel.setBackgroundResource(R.drawable.almanac_zeri_type_bg_yi)
                binding.tvLabel.setTextColor(getResColorStateList(R.drawable.base_color_e04f4c_ffffff))
            } else {
                binding.tvLabel.setBackgroundResource(R.drawable.almanac_zeri_type_bg_ji)
                binding.tvLabel.setTextColor(getResColorStateList(R.drawable.base_color_01832b_ffffff))
            }
            binding.tvLabel.isSelected = isPicker(item)
            binding.tvLabel.text = item.name
            binding.tvLabel.setMultipleClick {
                // Same rule as GroupBinder: only an unselected label reacts, and afterwards the
                // whole list is rebound.
                if (!it.isSelected) {
                    onPickerClick(item)
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderZeriTypeBinding {
            return AlmanacBinderZeriTypeBinding.inflate(inflater, parent, false)
        }
    }

    class ZeriViewPagerBinder(
        private val isPicker: Function1<ZeriType, Boolean>,
        private val onPickerClick: Function1<ZeriType, Unit>
    ) : ViewBindingItemBinderBase<List<ZeriType>, AlmanacBinderZeriViewpagerBinding>() {
        /**
         * Each pager item is one page's list of types. Binding hands the list to the page's inner
         * adapter and refreshes all of its rows.
         */
        override fun onBindViewHolder(binding: AlmanacBinderZeriViewpagerBinding, bean: List<ZeriType>, holder: RecyclerHolder) {
            binding.itemList = bean
            binding.adapter?.notifyItemRangeChanged(0, bean.size)
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderZeriViewpagerBinding {
            // The inner adapter is created once per page holder and reused on later binds. It
            // shares the outer isPicker and onPickerClick callbacks, so every page reports to the
            // same VM.
            val binding = AlmanacBinderZeriViewpagerBinding.inflate(inflater, parent, false)
            val adapter = BaseMultiTypeAdapter()
            adapter.register(ZeriTypeBinder(isPicker, onPickerClick))
            binding.adapter = adapter
            return binding
        }
    }


    /**
     * 节假日择日选项
     */
    class HolidayBinder(private val isPicker: (HolidayType) -> Boolean, private val onPickerClick: (HolidayType) -> Unit) : ViewBindingItemBinderBase<HolidayType, AlmanacBinderZeriHolidayBinding>() {

        /**
         * Unlike the other binders, a tap calls onPickerClick even when the item is already
         * selected. How a repeated tap is treated is left to the callback, and afterwards the
         * whole list is rebound.
         */
        override fun onBindViewHolder(binding: AlmanacBinderZeriHolidayBinding, item: HolidayType, holder: RecyclerHolder) {
            binding.tvLabel.isSelected = isPicker(item)
            binding.tvLabel.text = item.text
            binding.tvLabel.setMultipleClick {
                onPickerClick(item)
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderZeriHolidayBinding {
            return AlmanacBinderZeriHolidayBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * 已有记录
     */
    inner class RecordBinder : ViewBindingItemBinderBase<RecordModel, AlmanacBinderZeriRecordsBinding>() {

        /**
         * The avatar is picked from isMale alone, so every record shows one of the two images.
         */
        override fun onBindViewHolder(binding: AlmanacBinderZeriRecordsBinding, recordModel: RecordModel, holder: RecyclerHolder) {
            binding.tvName.text = recordModel.name
            if (recordModel.isMale)
                binding.ivAvatar.setImageResource(R.drawable.base_avatar_man)
            else
                binding.ivAvatar.setImageResource(R.drawable.base_avatar_woman)
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderZeriRecordsBinding {
            return AlmanacBinderZeriRecordsBinding.inflate(inflater, parent, false)
        }

    }

    /**
     * 选择已有记录
     */
    inner class RecordPickerBinder(private val showPicker: () -> Unit) : ViewBindingItemBinderBase<String, AlmanacBinderZeriRecordsBinding>() {
        /**
         * The bound String value is not read. Every tap on the row opens the picker.
         */
        override fun onBindViewHolder(binding: AlmanacBinderZeriRecordsBinding, selectRecord: String, holder: RecyclerHolder) {
            binding.root.setMultipleClick {
                showPicker.invoke()
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderZeriRecordsBinding {
            val binding = AlmanacBinderZeriRecordsBinding.inflate(inflater, parent, false)
            // Grey name text set at creation sets the picker row apart from the record rows that
            // share its layout.
            binding.tvName.setTextColor(Color.parseColor("#999999"))
            return binding
        }

    }

}
