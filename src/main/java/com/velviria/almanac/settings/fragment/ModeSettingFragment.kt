/*
 * Shows one RecyclerView with three sections (app theme, almanac mode, calendar mode), kept in
 * step with a three-tab TabLayout. Item clicks go to the view model, except app-theme clicks:
 * default themes are saved and broadcast, other themes open a preview. EventBus events and payment
 * broadcasts then update the picks or reload the lists. Selecting a tab scrolls the list, and
 * dragging the list selects a tab; the isUserScrolling flag stops each from setting off the other.
 * initViews registers with EventBus and onDestroy unregisters.
 */
package com.velviria.almanac.settings.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.base.bean.setting.AlmanacModeData
import com.velviria.almanac.base.bean.setting.AppThemeData
import com.velviria.almanac.base.bean.setting.CalendarModeData
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.event.UseAppThemeEvent
import com.velviria.almanac.base.event.UseCalendarModeEvent
import com.velviria.almanac.base.event.UseHuangLiModeEvent
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.activity.ThemePreviewActivity
import com.velviria.almanac.settings.databinding.SettingFragmentModePickerBinding
import com.velviria.almanac.settings.databinding.SettingTabItemBinding
import com.velviria.almanac.settings.vm.ModeSettingVm

import theme.AppThemeManager

import de.greenrobot.event.EventBus

import app.almanac.theme2.AlmanacThemeBinder
import app.almanac.theme2.AppThemeBinder
import app.almanac.theme2.ThemeBinder

class ModeSettingFragment : BaseBindingFragment<SettingFragmentModePickerBinding>() {

    private val viewModel: ModeSettingVm by viewModels()
    /**
     * True from DRAGGING until IDLE. While it is true, tab selections made by onScrolled do not
     * scroll the list back, which would cause a feedback loop.
     */
    private var isUserScrolling = false

    override fun initBinding(binding: SettingFragmentModePickerBinding) {

    }

    override fun initViews() {
        //注册 EventBus
        EventBus.getDefault().register(this)

        //注册多布局
        viewModel.adapter.register(AppThemeBinder.Item::class.java, AppThemeBinder { it: AppThemeData ->
            if (it.isDefault()) {
                // Skips saving and posting when the clicked theme's sign equals the current pick.
                // The posted event also reaches this fragment's own
                // onEventMainThread(UseAppThemeEvent), which updates the highlighted pick.
                if (viewModel.pickerAppTheme.sign != it.sign) {
                    //保存选择的主题
                    AppThemeManager.saveAppTheme(it)
                    EventBus.getDefault().post(UseAppThemeEvent(it))
                }
            } else {
                // Non-default themes are not applied here; they only open the preview screen.
                ThemePreviewActivity.start(activity, it)
            }
        })
        viewModel.adapter.register(AlmanacThemeBinder.Item::class.java, AlmanacThemeBinder { it: AlmanacModeData ->
            viewModel.onAlmanacModePicker(it)
        })
        viewModel.adapter.register(ThemeBinder.Item::class.java, ThemeBinder { it: CalendarModeData ->
            viewModel.onCalendarModePicker(it)
        })
        viewBinding.rvContent.adapter = viewModel.adapter
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(20f).setBorderBottom(40f).footerLine(true))

        //注册 Pay 广播(监听Vip状态更新)
        BroadcastManager.registerPayBroadcast(this) { it: PayOrderModel ->
            //检查VIP状态并更新
            if (it.payModule?.name == "vip") {
                // Reloads all sections only when a payment for the module named "vip" is
                // broadcast; other payments are ignored.
                viewModel.loadData()
            }
        }

        //加载数据
        viewModel.loadData()

        //设置 TabLayout
        val titleTabs = mutableListOf(
            getString(R.string.setting_mode_app),
            getString(R.string.setting_mode_huangli),
            getString(R.string.setting_mode_calendar)
        )
        // Clears the ripple twice, through a transparent color resource and by setting the color
        // to null.
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        // Clears old tabs so the three titles are added to an empty layout, making tab index i
        // line up with adapter position i.
        viewBinding.tabLayout.removeAllTabs()
        titleTabs.forEach {
            val tab: TabLayout.Tab = viewBinding.tabLayout.newTab()
            val tabItem = SettingTabItemBinding.inflate(layoutInflater)
            tabItem.tvTab.text = it
            tab.customView = tabItem.root
            viewBinding.tabLayout.addTab(tab)
        }
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Ignores selections that onScrolled makes while the user is dragging.
                if (isUserScrolling) {
                    return
                }
                // Treats the tab position as an adapter position, so this relies on each section
                // being exactly one item. An offset of 0 pins that item to the top.
                val layoutManager = viewBinding.rvContent.layoutManager as LinearLayoutManager?
                layoutManager?.scrollToPositionWithOffset(tab.position, 0) //定位置滚动到顶部
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        //设置 RecyclerView 滚动监听
        viewBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // SETTLING is not handled, so a fling after a drag keeps the flag true until IDLE.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> isUserScrolling = false //滚动停止
                    RecyclerView.SCROLL_STATE_DRAGGING -> isUserScrolling = true //用户拖拽
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                //用户拖动时联动选中对应的 tab
                if (isUserScrolling) {
                    // Uses the first visible item as the tab index. For example, item 1 selects
                    // the almanac tab. getTabAt returns null for indexes outside 0..2 (including
                    // -1 when the list is empty), so nothing is selected then.
                    val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                    viewBinding.tabLayout.getTabAt(firstVisibleItemPosition)?.select()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews. Without it, the destroyed fragment would keep
        // receiving events.
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(event: UseAppThemeEvent) {
        // Does nothing if the list has not loaded yet. Every item whose sign matches is picked,
        // and the theme section is refreshed.
        viewModel.appThemeList.value?.let {
            it.forEach { item ->
                if (item.sign == event.data.sign) {
                    viewModel.onAppThemePicker(item)
                    viewModel.updateThemePick()
                }
            }
        }
    }

    fun onEventMainThread(event: UseHuangLiModeEvent) {
        viewModel.almanacModeList.value?.let {
            it.forEach { item ->
                if (item.mode == event.mode) {
                    viewModel.onAlmanacModePicker(item)
                    // Position 1 is the almanac-mode section, in the same order as the tabs.
                    viewModel.adapter.notifyItemChanged(1)
                }
            }
        }
    }

    fun onEventMainThread(event: UseCalendarModeEvent) {
        viewModel.calendarModeList.value?.let {
            it.forEach { item ->
                if (item.mode == event.mode) {
                    viewModel.onCalendarModePicker(item)
                    // Position 2 is the calendar-mode section, so only that row is rebound.
                    viewModel.adapter.notifyItemChanged(2)
                }
            }
        }
    }
}
