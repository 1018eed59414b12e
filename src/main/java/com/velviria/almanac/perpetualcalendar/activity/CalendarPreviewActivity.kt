/*
 * Shows a full-screen preview of one calendar mode, chosen by the integer "TYPE" extra, as a
 * month-view block plus the list held by CalendarTabViewModel's adapter. Filter chips in
 * mLabelAdapter read and write their selection through CalendarModePickerVm. Changes to
 * MainActivityVm's calendar mode and date, to the filter selection and to the date image data are
 * each pushed into the month view binder so it redraws. The VIP record decides whether a lock, a
 * mask or a "use" button is shown; the use button posts UseCalendarModeEvent and closes the page.
 */
package com.velviria.almanac.perpetualcalendar.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.event.UseCalendarModeEvent
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.DirectionOptions
import com.velviria.almanac.calendar.FestivalTypeOptions
import com.velviria.almanac.main.vm.MainActivityVm
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.binder.CityLabelBinder
import com.velviria.almanac.perpetualcalendar.binder.DirectionLabelBinder
import com.velviria.almanac.perpetualcalendar.binder.FestivalLabelBinder
import com.velviria.almanac.perpetualcalendar.binder.FestivalTagBinder
import com.velviria.almanac.perpetualcalendar.binder.LunarDayBinder
import com.velviria.almanac.perpetualcalendar.binder.MonthViewBinder
import com.velviria.almanac.perpetualcalendar.binder.ZeriLabelBinder
import com.velviria.almanac.perpetualcalendar.databinding.CalendarActivityPreviewBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthBinding
import com.velviria.almanac.perpetualcalendar.vm.CalendarModePickerVm
import com.velviria.almanac.perpetualcalendar.vm.CalendarTabViewModel
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.expansion.ViewClickUtils
import city.WeatherRouter
import almanac.router.ModuleRouter as VipRouter
import java.util.Calendar
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

/**
 * The view models come from the viewModels delegate, so they are scoped to this activity's own
 * ViewModelStore, and its MainActivityVm is not the instance held by any other activity.
 */
class CalendarPreviewActivity : BindingBaseUI<CalendarActivityPreviewBinding>() {
    /**
     * Assigned in initViews before any observer that calls it is registered, so those observers
     * must stay after that assignment.
     */
    private lateinit var monthViewBinder: MonthViewBinder
    private val viewModel by viewModels<CalendarTabViewModel>()
    private val mainActivityVm by viewModels<MainActivityVm>()
    private val modePickerVm by viewModels<CalendarModePickerVm>()
    /**
     * Kept so a running pulse can be cancelled before a new one starts and when the activity is
     * destroyed.
     */
    private var unlockAnimator: AnimatorSet? = null
    /**
     * Inflated with rvContent as the parent for layout params only (attach is false), and not
     * before viewBinding is ready, because it is lazy.
     */
    private val blockMonthBinding by lazy { CalendarBlockMonthBinding.inflate(LayoutInflater.from(this), viewBinding.rvContent, false) }

    /**
     * Each item class maps to a binder whose callbacks ask modePickerVm whether an option is
     * selected and report picks to it; the list shown is swapped per mode through resetNotify.
     */
    private val mLabelAdapter = BaseMultiTypeAdapter().apply {
        register(
            ZeriType::class.java,
            ZeriLabelBinder(
                isSelected = {
                    modePickerVm.isLuckDaySelected(it)
                },
                onPicker = { type, position ->
                    modePickerVm.onLuckDayPicker(type)
                }
            )
        )
        register(
            FestivalTypeOptions::class.java,
            FestivalLabelBinder(
                isFestivalSelected = {
                    modePickerVm.isFestivalSelected(it)
                },
                onFestivalChange = {
                    modePickerVm.onFestivalChange(it)
                }
            )
        )
        register(
            DirectionOptions::class.java,
            DirectionLabelBinder(
                isSelected = {
                    modePickerVm.isDirectionSelected(it)
                },
                onPicker = {
                    modePickerVm.onDirectionPicker(it)
                }
            )
        )
        // The city picker opens with the application context, not this activity; the position
        // argument of the pick callback is ignored.
        register(
            CityInfo::class.java,
            CityLabelBinder(
                showCityPicker = {
                    WeatherRouter.launchCityChoice(Utils.getApp())
                },
                isCitySelected = {
                    modePickerVm.isCitySelected(it)
                },
                onPickerCity = { city, position ->
                    modePickerVm.onCityPicker(city)
                }
            )
        )
    }

    override fun initBinding(binding: CalendarActivityPreviewBinding) {
    }

    override fun initViews() {
        // For example, start(context, 3) gives LuckDayMode, while 0 or any value outside 1 to 7
        // falls back to TraditionalMode.
        val modeType = intent.getIntExtra("TYPE", 0)
        val mode: CalendarMode =  when(modeType){
            1 ->  CalendarMode.WeatherMode
            2 ->  CalendarMode.ImageMode
            3 ->  CalendarMode.LuckDayMode
            4 ->  CalendarMode.FoMode
            5 ->  CalendarMode.DaoMode
            6 ->  CalendarMode.FestivalMode
            7 ->  CalendarMode.DirectionMode
            else ->  CalendarMode.TraditionalMode
        }
        viewBinding.titleBar.setLeftIconClick(View.OnClickListener { finish() })
        viewBinding.rvContent.layoutManager = LinearLayoutManager(this)
        (viewBinding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        viewBinding.rvContent.adapter = viewModel.adapter
        // Starts from the shared date if one is set, otherwise from now.
        val day = mainActivityVm.dateObserver.value ?: Calendar.getInstance()
        blockMonthBinding.rvFilters.adapter = mLabelAdapter
        monthViewBinder = MonthViewBinder(blockMonthBinding)
        // A date tapped in the month view is written to dateObserver; its observer below then
        // moves the month view and rebuilds the preview list.
        monthViewBinder.initMonthView(day, modePickerVm.getCalendarDecor(),mode) { calendar, holiday, action ->
            mainActivityVm.dateObserver.value = calendar
        }

        // Binders are registered before updatePreviewList, so the adapter can bind every item type
        // it is given.
        viewModel.adapter.register(MonthViewBinder.MonthViewItem::class.java, monthViewBinder)

        viewModel.adapter.register(
            FestivalTagBinder.FestivalTagItem::class.java,
            FestivalTagBinder()
        )

        viewModel.adapter.register(
            LunarDayBinder.CalendarItem::class.java,
            LunarDayBinder {
                val solar = it.solar
                // Each lunar-day row asks the picker view model for weather on that row's solar
                // date.
                modePickerVm.getWeatherData(solar)
            }
        )
        viewModel.updatePreviewList()
        modePickerVm.onModePicker(mode)
        viewBinding.titleBar.setBarTitle(getCalendarModeName(mode))
        // 功能筛选项
        if (mode == CalendarMode.LuckDayMode) {
            mLabelAdapter.resetNotify(modePickerVm.luckDayFilterOptions)
        } else if (mode == CalendarMode.FestivalMode) {
            mLabelAdapter.resetNotify(modePickerVm.festivalFilterOptions)
        } else if (mode == CalendarMode.DirectionMode) {
            mLabelAdapter.resetNotify(modePickerVm.directionFilterOptions)
        } else if (mode == CalendarMode.WeatherMode) {
            mLabelAdapter.resetNotify(modePickerVm.cityOptions)
        }
        // The observer below repeats the filter reset for whatever mode calendarMode holds later,
        // and also updates the month view and list and reloads the date images.
        mainActivityVm.onCalendarModePreviewPicker(mode)

        mainActivityVm.calendarMode.observe(this) {
            // The !! throws if the LiveData ever carries null.
            modePickerVm.onModePicker(it!!)
            if (it == CalendarMode.LuckDayMode) {
                mLabelAdapter.resetNotify(modePickerVm.luckDayFilterOptions)
            } else if (it == CalendarMode.FestivalMode) {
                mLabelAdapter.resetNotify(modePickerVm.festivalFilterOptions)
            } else if (it == CalendarMode.DirectionMode) {
                mLabelAdapter.resetNotify(modePickerVm.directionFilterOptions)
            } else if (it == CalendarMode.WeatherMode) {
                mLabelAdapter.resetNotify(modePickerVm.cityOptions)
            }
            monthViewBinder.let { binder ->
                binder.onModeChange(it)
            }
            viewModel.onModeChange(it)
            modePickerVm.loadDateImage()
            monthViewBinder.postInvalidate()
        }
        // Applied directly here too, so the month view and list get the mode without waiting for
        // the observer.
        monthViewBinder.onModeChange(mode)
        viewModel.onModeChange(mode)
        // Any change to the selected filter options only needs a redraw of the month view.
        modePickerVm.onFilterOptionsSelected.observe(this) {
            monthViewBinder.postInvalidate()
        }

        // 添加头图数据观察
        modePickerVm.loadDateImage()
        // Each image response is handed to the month view, which shows it per date.
        modePickerVm.dateImageData.observe(this) { dateImageResp ->
            monthViewBinder.setDateImages(dateImageResp)
        }

        // 预览页面日期变化
        mainActivityVm.dateObserver.observe(this) { date ->
            monthViewBinder.setDate(date!!)
            // 日历日期变化
            viewModel.onUpdatePreviewCalendar(date, mainActivityVm.calendarMode.value ?: CalendarMode.TraditionalMode)
        }

        // The dateObserver observer above can later replace this current date with the shared one.
        val date = Calendar.getInstance()
        monthViewBinder.setDate(date)

        // Tapping the mask over a locked mode opens the VIP intro page.
        ViewClickUtils.setMultipleClick(viewBinding.vMask) {
            VipRouter.openVipIntroPage(this@CalendarPreviewActivity)
        }
        // Non-VIP user with a VIP mode: lock shown, use button hidden, mask shown. Non-VIP user
        // with a free mode: lock hidden, use shown, mask hidden. The pulse starts for any non-VIP
        // user, even when the lock is gone.
        PayManager.VIP_RECORD.observe(this) {
            val isVip = PayManager.isVip()
            viewBinding.ivUnlock.visibility = if (!isVip && mode.isVip) View.VISIBLE else View.GONE
            viewBinding.tvUse.visibility = if (!isVip && mode.isVip) View.GONE else View.VISIBLE
            viewBinding.vMask.visibility = if (isVip || !mode.isVip) View.GONE else View.VISIBLE
            if (!isVip) {
                startAnim()
            }
        }
        // The chosen mode goes out on the default EventBus before the page closes.
        ViewClickUtils.setMultipleClick(viewBinding.tvUse) {
            EventBus.getDefault().post(UseCalendarModeEvent(mode))
            finish()
        }
    }

    private fun startAnim() {
        // Cancelling first stops repeated VIP_RECORD updates from stacking several pulses on the
        // same view.
        unlockAnimator?.cancel()
        // 缩放 0.8-1.0-0.8
        val scaleAnim1 = ObjectAnimator.ofFloat(viewBinding.ivUnlock, "scaleX", 0.8f, 1.0f)
        val scaleAnim2 = ObjectAnimator.ofFloat(viewBinding.ivUnlock, "scaleY", 0.8f, 1.0f)
        // With INFINITE and REVERSE, each axis goes 0.8 to 1.0 in 1000 ms, then back, without end.
        scaleAnim1.repeatCount = ValueAnimator.INFINITE
        scaleAnim2.repeatCount = ValueAnimator.INFINITE
        scaleAnim1.repeatMode = ValueAnimator.REVERSE
        scaleAnim2.repeatMode = ValueAnimator.REVERSE

        // 用AnimatorSet将多个动画组合在一起
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleAnim1, scaleAnim2)
        animatorSet.duration = 1000

        // 开始动画
        animatorSet.start()
        unlockAnimator = animatorSet
    }

    override fun onDestroy() {
        // The pulse never ends on its own, so it is cancelled here to stop it driving the view
        // after destroy.
        unlockAnimator?.cancel()
        unlockAnimator = null
        super.onDestroy()
    }

    /**
     * Gives the title for the mode; TraditionalMode and any mode not listed share the traditional
     * string.
     */
    private fun getCalendarModeName(mode: CalendarMode): String {
        return when (mode) {
            CalendarMode.WeatherMode -> {
                getString(R.string.base_calendar_mode_weather)
            }
            CalendarMode.LuckDayMode -> {
                getString(R.string.base_calendar_mode_luck_day)
            }
            CalendarMode.FestivalMode -> {
                getString(R.string.base_calendar_mode_festival)
            }
            CalendarMode.DirectionMode -> {
                getString(R.string.base_calendar_mode_direction)
            }
            CalendarMode.FoMode -> {
                getString(R.string.base_calendar_mode_fo)
            }
            CalendarMode.DaoMode -> {
                getString(R.string.base_calendar_mode_dao)
            }
            CalendarMode.ImageMode -> {
                getString(R.string.base_calendar_mode_image)
            }
            else -> {
                getString(R.string.base_calendar_mode_traditional)
            }
        }
    }

    companion object {
        /**
         * Static for Java callers; type is stored as the "TYPE" extra that initViews maps to a
         * mode.
         */
        @JvmStatic
        fun start(context: Context?, type: Int = 0) {
            // an Intent cannot be built without a context
            if (context == null) return
            val intent = Intent(context, CalendarPreviewActivity::class.java)
            intent.putExtra("TYPE", type)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK on
            // Android.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
