/*
 * Drives the perpetual-calendar tab: a toolbar showing the selected month, a month grid built by
 * MonthViewBinder, a horizontal row of filter labels, and a vertical list of cards fed by
 * CalendarTabViewModel's adapter. The selected date lives in the activity-wide
 * MainActivityVm.dateObserver. Taps in the grid, the date picker and the today button all write to
 * it, and its observer redraws the title and grid and asks the tab view model to rebuild the
 * cards. Calendar modes come from MainActivityVm.calendarMode and are forwarded to
 * CalendarModePickerVm, which owns filter options, selections and decorations. initViews must
 * create monthViewBinder before registering adapter types or observing dates, because both paths
 * dereference it.
 */
package com.velviria.almanac.perpetualcalendar

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.velviria.almanac.almanac.getAlmanacModeOfNull
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.DateJumpAction
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.bean.event.RefreshWNLEvent
import com.velviria.almanac.base.bean.event.RefreshWNLSettingEvent
import com.velviria.almanac.base.bean.setting.AppThemeData
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.base.event.UseAppThemeEvent
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.DirectionOptions
import com.velviria.almanac.calendar.FestivalTypeOptions
import com.velviria.almanac.calendar.getCalendarModeOfNull
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.main.vm.MainActivityVm
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import com.velviria.almanac.perpetualcalendar.binder.BaiBaoBinder
import com.velviria.almanac.perpetualcalendar.binder.DirectCardBinder
import com.velviria.almanac.perpetualcalendar.binder.DirectionLabelBinder
import com.velviria.almanac.perpetualcalendar.binder.DreamBinder
import com.velviria.almanac.perpetualcalendar.binder.FeixingCardBinder
import com.velviria.almanac.perpetualcalendar.binder.FestivalBinder
import com.velviria.almanac.perpetualcalendar.binder.FestivalLabelBinder
import com.velviria.almanac.perpetualcalendar.binder.FestivalTagBinder
import com.velviria.almanac.perpetualcalendar.binder.CityLabelBinder
import com.velviria.almanac.perpetualcalendar.binder.GarraTixBinder
import com.velviria.almanac.perpetualcalendar.binder.LunarDayBinder
import com.velviria.almanac.perpetualcalendar.binder.MonthViewBinder
import com.velviria.almanac.perpetualcalendar.binder.TodayFateBinder
import com.velviria.almanac.perpetualcalendar.binder.WuXingDressBinder
import com.velviria.almanac.perpetualcalendar.binder.ZeRiBinder
import com.velviria.almanac.perpetualcalendar.binder.ZeriLabelBinder
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockMonthBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarFmMainBinding
import com.velviria.almanac.perpetualcalendar.vm.CalendarModePickerVm
import com.velviria.almanac.perpetualcalendar.vm.CalendarTabViewModel
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.utils.getDp
import com.velviria.almanac.manager.CityObserverHolder
import almanac.router.ModuleEventDispatcher
import app.analytics2.EventTracker
import app.helper.LanguageHelper
import app.provider.ModuleProviders
import city.WeatherRouter
import push.PushManager
import de.greenrobot.event.EventBus
import app.analytics3.EventStatistics
import theme.AppThemeManager
import image.loader.loadUrl
import image.loader.loadUrlWithScale
import almanac.calendar.DateUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

/**
 * 万年历
 */
class CalendarFragment : BaseBindingFragment<CalendarFmMainBinding>() {

    /**
     * Scoped to this fragment, so it owns the card list adapter and the data for this tab only.
     */
    private val viewModel: CalendarTabViewModel by viewModels()
    /**
     * Shared with the activity, so the selected date and calendar mode stay consistent with other
     * tabs and dialogs.
     */
    private val mainActivityVm: MainActivityVm by activityViewModels()
    private val modePickerVm: CalendarModePickerVm by activityViewModels()

    /**
     * Lazy, because the click interceptor reads viewBinding and mainActivityVm, which are only
     * usable once the fragment is attached and its view exists.
     */
    private val pageConfig by lazy {
        // The interceptor returns true only after it handles an almanac or calendar mode-picker
        // module. Any other module, a null model or a parse failure returns false.
        getDefaultPageConfig(interceptClick = { _, _, model ->
            try {
                // A model with null content yields a null JSON object. Then module is null and
                // neither branch matches.
                val jsonObject = if (model?.content != null) JSONObject(model.content) else null
                val module = jsonObject?.optString("modulename")
                if (module == Module.AlmanacModePicker.moduleName) {
                    val data = jsonObject?.optString("data")
                    // When data does not name a known almanac mode, the mode-picker settings panel
                    // opens instead of switching modes.
                    val almanacMode = getAlmanacModeOfNull(data)
                    if (almanacMode != null) {
                        mainActivityVm.onAlmanacModePicker(almanacMode)
                    } else {
                        mainActivityVm.showModePickerSetting(viewBinding.root)
                    }
                    return@getDefaultPageConfig true
                } else if (module == Module.CalendarModePicker.moduleName) {
                    val data = jsonObject?.optString("data")
                    // Same fallback as the almanac branch: an unrecognised calendar mode opens the
                    // picker settings rather than failing.
                    val calendarMode = getCalendarModeOfNull(data)
                    if (calendarMode != null) {
                        mainActivityVm.onCalendarModePicker(calendarMode)
                    } else {
                        mainActivityVm.showModePickerSetting(viewBinding.root)
                    }
                    return@getDefaultPageConfig true
                }
            } catch (e: Throwable) {
            }
            false
        })
    }

    /**
     * A single scroller instance is reused for every centering scroll. Each scroll overwrites its
     * targetPosition just before starting.
     */
    private val centerScroller by lazy { CenterSmoothScroller(requireContext()) }
    /**
     * Inflated with rvContent as the layout parent but not attached (last argument false).
     * MonthViewBinder takes this binding, and the filter label list inside it is rvFilters.
     */
    private val blockMonthBinding by lazy {
        CalendarBlockMonthBinding.inflate(
            LayoutInflater.from(context),
            viewBinding.rvContent,
            false
        )
    }

    /**
     * Label adapter for the filter row under the month grid. It registers one binder per option
     * type, so whichever option list the current mode supplies renders with the matching binder.
     */
    private val mLabelAdapter = BaseMultiTypeAdapter().apply {
        // Picking a lucky-day type first schedules a scroll that centers the tapped label, then
        // updates the selection in the mode picker view model.
        this.register<ZeriType>(ZeriLabelBinder(
            isSelected = { type ->
                modePickerVm.isLuckDaySelected(type)
            },
            onPicker = { type, position ->
                scrollToCenterPosition(blockMonthBinding.rvFilters, position)
                modePickerVm.onLuckDayPicker(type)
            }
        ))
        // Festival and direction labels only toggle selection. Unlike lucky-day and city labels,
        // they do not recenter the row.
        this.register<FestivalTypeOptions>(FestivalLabelBinder(
            isFestivalSelected = { type ->
                modePickerVm.isFestivalSelected(type)
            },
            onFestivalChange = {
                modePickerVm.onFestivalChange(it)
            }
        ))
        this.register<DirectionOptions>(DirectionLabelBinder(
            isSelected = { type ->
                modePickerVm.isDirectionSelected(type)
            },
            onPicker = {
                modePickerVm.onDirectionPicker(it)
            }
        ))
        // The city binder can open the city chooser using the application context. Picking an
        // existing city centers it and records the selection.
        this.register<CityInfo>(CityLabelBinder(
            showCityPicker = {
                WeatherRouter.launchCityChoice(Utils.getApp())
            },
            isCitySelected = { info ->
                modePickerVm.isCitySelected(info)
            },
            onPickerCity = { info, position ->
                scrollToCenterPosition(blockMonthBinding.rvFilters, position)
                modePickerVm.onCityPicker(info)
            }
        ))
    }

    /**
     * Main-looper handler that delays centering scrolls. scrollToCenterPosition clears all its
     * pending messages, so it must not be used for unrelated posts.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Assigned in initViews. It is used by the adapter registration, the date observer and the
     * event handlers, so none of them may run before that assignment.
     */
    private lateinit var monthViewBinder: MonthViewBinder

    /**
     * Refreshes the toolbar for the given date. It also calls AlmanacDataProvider.getFullData and
     * ignores its return value.
     */
    private fun changeTitleDate(calendar: Calendar) {
        val toolbar = viewBinding.toolbar
        AlmanacDataProvider.getFullData(context, calendar)
        toolbar.tvDate.text = DateFormatUtils.dateFormat(calendar.time, "yyyy年MM月")
        // This month-based visibility is overwritten right after by showDate, which hides the
        // today button only when the date is the current day.
        toolbar.ivToday.isVisible = !DateUtils.isSameMonth(calendar, Calendar.getInstance())
        // 民国纪年
        val year = calendar.get(Calendar.YEAR)
        // When LanguageHelper.REGION equals 2, the title adds the Minguo year, which is the
        // Gregorian year minus 1911.
        if (LanguageHelper.REGION == 2) {
            toolbar.tvMinYear.text = "(民國${year - 1911}年)"
            toolbar.tvMinYear.isVisible = true
        } else {
            toolbar.tvMinYear.isVisible = false
        }
    }

    /**
     * Builds the month grid with the current decor and mode. The lambda receives every date
     * selection the grid reports.
     */
    private fun initMonthView(calendar: Calendar, mode: CalendarMode) {
        monthViewBinder.initMonthView(
            calendar,
            modePickerVm.getCalendarDecor(),
            mode
        ) { calendar: Calendar, isClickDate: Boolean, actionInfo: DateJumpAction? ->
            val dateVal = mainActivityVm.dateObserver.value?.timeInMillis ?: 0L
            // Only a second click on the already selected day triggers navigation. The first click
            // on a new day just selects it.
            if (isClickDate && DateUtils.isSameDay(dateVal, calendar.timeInMillis)) {
                // 点击当前选中的日期，打开详情页或跳转指定模块
                if (actionInfo != null && !actionInfo.actioncontent.isNullOrBlank()) {
                    // Action "102" carries JSON whose modulename is opened as an inner URL.
                    // Malformed JSON is printed and the click still updates the date below.
                    if (actionInfo.action == "102") {
                        try {
                            val json = JSONObject(actionInfo.actioncontent)
                            val moduleName = json.optString("modulename")
                            PushManager.getInstance().customerMagHandler.openInnerUrl(
                                context,
                                moduleName
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // Other actions hand the raw action content to the module dispatcher.
                        ModuleEventDispatcher.dealWithModule(
                            activity,
                            actionInfo.actioncontent
                        )
                    }
                } else {
                    // With no usable action, re-clicking the selected day switches the home screen
                    // to the almanac tab.
                    ModuleProviders.getInstance().homeProvider
                        ?.selectTab(activity, "key_ALMANAC_FRAGMENT")
                }
            }
            // Runs for every click, including navigation ones. The dateObserver observer skips the
            // redraw when the day is unchanged.
            mainActivityVm.dateObserver.value = calendar
        }
    }

    /**
     * Maps each card item class in the shared adapter to its binder. The month grid item reuses
     * monthViewBinder, so that binder must already exist. The owner parameter is not used here.
     */
    private fun registerAdapterType(activity: FragmentActivity, owner: LifecycleOwner) {
        viewModel.adapter.register(
            MonthViewBinder.MonthViewItem::class.java,
            monthViewBinder
        )
        // The lunar day card pulls weather for its solar date from the mode picker view model at
        // bind time.
        viewModel.adapter.register(
            LunarDayBinder.CalendarItem::class.java,
            LunarDayBinder(
                getWeatherData = { data -> modePickerVm.getWeatherData(data.solar) }
            )
        )
        viewModel.adapter.register(
            FestivalTagBinder.FestivalTagItem::class.java,
            FestivalTagBinder()
        )
        viewModel.adapter.register(
            FestivalBinder.FestivalItem::class.java,
            FestivalBinder()
        )
        viewModel.adapter.register(
            FeixingCardBinder.FeixingCardItem::class.java,
            FeixingCardBinder()
        )
        viewModel.adapter.register(
            DreamBinder.DreamItem::class.java,
            DreamBinder()
        )
        viewModel.adapter.register(
            DirectCardBinder.DirectCardItem::class.java,
            DirectCardBinder()
        )
        viewModel.adapter.register(
            BaiBaoBinder.BaiBaoItem::class.java,
            BaiBaoBinder()
        )
        viewModel.adapter.register(
            GarraTixBinder.GarraTixItem::class.java,
            GarraTixBinder()
        )
        viewModel.adapter.register(
            WuXingDressBinder.Item::class.java,
            WuXingDressBinder()
        )
        // The fate card gets pageConfig so its clicks pass through the same mode-picker
        // interception as the toolbar icons.
        viewModel.adapter.register(
            TodayFateBinder.Item::class.java,
            TodayFateBinder(pageConfig)
        )
        viewModel.adapter.register(
            ZeRiBinder.ZeRiItem::class.java,
            ZeRiBinder()
        )
        // After the fragment-specific binders, createBlockAdapter receives the same adapter and
        // pageConfig.
        createBlockAdapter(activity, viewModel.adapter, pageConfig)
    }

    /**
     * Last date rendered by the dateObserver observer, used to drop repeat emissions for the same
     * day.
     */
    private var lastCalendar: Calendar? = null

    /**
     * Wires the toolbar, lists and observers. The order matters: monthViewBinder is created before
     * registerAdapterType and before any observer that touches the grid.
     */
    override fun initViews() {
        val toolbar = viewBinding.toolbar
        // 顶部留出状态栏高度
        toolbar.root.setPadding(
            toolbar.root.paddingStart,
            ToastUtils.getStatusBarHeight(toolbar.root.context),
            toolbar.root.paddingEnd,
            toolbar.root.paddingBottom
        )
        // Left toolbar icon from the first ad entry. The icon is sized from the ad's width and
        // height in dp and hidden when the image URL is null or empty. A missing entry leaves the
        // icon unchanged.
        viewModel.titleLeftIcon.observe(this) { model ->
            val ad = model.adList?.getOrNull(0)
            if (ad != null) {
                val params = toolbar.ivNews.layoutParams
                params.width = ad.width.getDp()
                params.height = ad.height.getDp()
                toolbar.ivNews.layoutParams = params
                toolbar.ivNews.isVisible = !ad.img.isNullOrEmpty()
                toolbar.ivNews.loadUrl(ad.img ?: "")
                toolbar.ivNews.setMultipleClick {
                    pageConfig.listener?.onClick(model, 0, ad)
                    EventTracker.onEvent(context, "V233_wannianli_leftbtn")
                }
            }
        }
        // Mirrors the left icon setup for the right icon, with its own tracking event.
        viewModel.titleRightIcon.observe(this) { model ->
            val ad = model.adList?.getOrNull(0)
            if (ad != null) {
                val params = toolbar.ivRight.layoutParams
                params.width = ad.width.getDp()
                params.height = ad.height.getDp()
                toolbar.ivRight.layoutParams = params
                toolbar.ivRight.isVisible = !ad.img.isNullOrEmpty()
                toolbar.ivRight.loadUrl(ad.img ?: "")
                toolbar.ivRight.setMultipleClick {
                    pageConfig.listener?.onClick(model, 0, ad)
                    EventTracker.onEvent(context, "V233_wannianli_rightbtn")
                }
            }
        }
        // Opens the date picker at the selected date, or at now if none is set. A picked date goes
        // through dateObserver like any other selection.
        toolbar.tvDate.setMultipleClick {
            val current = mainActivityVm.dateObserver.value ?: Calendar.getInstance()
            mainActivityVm.showDatePickerDialog(
                requireContext(),
                current,
                viewBinding.root
            ) {
                EventTracker.onEvent(context, "V233_wannianli_date")
                mainActivityVm.dateObserver.value = it
            }
        }
        toolbar.ivToday.setMultipleClick {
            EventTracker.onEvent(context, "V233_wannianli_today")
            mainActivityVm.dateObserver.value = Calendar.getInstance()
        }
        // All item animations are zeroed and change animations disabled, so rebuilding the card
        // list on each date change does not flash or slide.
        viewBinding.rvContent.itemAnimator?.moveDuration = 0
        viewBinding.rvContent.itemAnimator?.addDuration = 0
        viewBinding.rvContent.itemAnimator?.removeDuration = 0
        viewBinding.rvContent.itemAnimator?.changeDuration = 0
        (viewBinding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        viewBinding.rvContent.adapter = viewModel.adapter
        val curCalendar = mainActivityVm.dateObserver.value ?: Calendar.getInstance()

        // Guards against stacking a second 10dp divider when the view is recreated and the
        // decoration is already present.
        if (viewBinding.rvContent.itemDecorationCount == 0) {
            val decoration = LinearDecoration()
                .setSizeDp(10f)
                .footerLine(true)
            viewBinding.rvContent.addItemDecoration(decoration)
        }

        blockMonthBinding.rvFilters.adapter = mLabelAdapter
        monthViewBinder = MonthViewBinder(blockMonthBinding)
        // The grid starts in the cached mode, while the mode picker gets the live calendarMode
        // value. The !! requires that value to be set before this view is built.
        initMonthView(curCalendar, mainActivityVm.cacheCalendarMode)
        modePickerVm.onModePicker(mainActivityVm.calendarMode.value!!)
        RecordManager.currentArchives.observe(viewLifecycleOwner) {
            viewModel.onUserProfileChange(it)
        }
        modePickerVm.dateImageData.observe(this) {
            monthViewBinder.setDateImages(it)
        }
        // Reset so the first emission after view creation always renders, even if it is the same
        // day as before.
        lastCalendar = null
        mainActivityVm.dateObserver.observe(this) {
            val last = lastCalendar
            // Drops emissions for the same calendar day, which also absorbs the write made by
            // every grid click.
            if (last != null && DateUtils.isSameDay(it, last)) {
                return@observe
            }
            lastCalendar = it
            showDate(it!!)
            val calendarMode = mainActivityVm.calendarMode.value
            // A null mode falls back to TraditionalMode when rebuilding the cards.
            viewModel.onUpdateCalendar(it, calendarMode ?: CalendarMode.TraditionalMode)
        }
        // distinctUntilChanged refreshes the lunar cards only when the VIP unlock state actually
        // flips.
        PayManager.VIP_UNLOCK.distinctUntilChanged().observe(this) {
            viewModel.updateLunarBinder()
        }

        registerAdapterType(requireActivity(), this)

        // Applies each mode change. The filter row is reloaded only for lucky-day, festival,
        // direction and weather modes; other modes keep the previous labels. The grid is then
        // switched and invalidated, and the card list rebuilt.
        mainActivityVm.calendarMode.observe(this) { mode ->
            modePickerVm.onModePicker(mode)
            if (mode == CalendarMode.LuckDayMode) {
                mLabelAdapter.resetNotify(modePickerVm.luckDayFilterOptions)
            } else if (mode == CalendarMode.FestivalMode) {
                mLabelAdapter.resetNotify(modePickerVm.festivalFilterOptions)
            } else if (mode == CalendarMode.DirectionMode) {
                mLabelAdapter.resetNotify(modePickerVm.directionFilterOptions)
            } else if (mode == CalendarMode.WeatherMode) {
                mLabelAdapter.resetNotify(modePickerVm.cityOptions)
            }
            monthViewBinder.onModeChange(mode)
            // Image mode fetches its date images here. They reach the grid through the
            // dateImageData observer above.
            if (mode == CalendarMode.ImageMode) {
                modePickerVm.loadDateImage()
            }
            monthViewBinder.postInvalidate()
            viewModel.onModeChange(mode)
            viewModel.updateList()
        }
        // A filter selection changes grid decorations and lunar card content, but not the whole
        // list.
        modePickerVm.onFilterOptionsSelected.observe(this) {
            monthViewBinder.postInvalidate()
            viewModel.updateLunarBinder()
        }
        // updateCityList returns -1 when no label should be focused. Otherwise that label is
        // centered after 300 ms, giving the adapter time to lay out the new list.
        CityObserverHolder.cityObserver.observe(this) {
            val index = modePickerVm.updateCityList(mLabelAdapter, it)
            if (index != -1) {
                scrollToCenterPosition(blockMonthBinding.rvFilters, index, 300)
            }
        }

        // External mode-change broadcasts reuse the same picker path as in-app selection.
        BroadcastManager.registerCalendarModeBroadcast(this) {
            mainActivityVm.onCalendarModePicker(it)
        }
        // A week-start setting broadcast only re-lays the grid's weekday order.
        BroadcastManager.registerBroadcast(this, arrayOf("com.velviria.almanac.action.CalendarSetting.WEEK")) {
            monthViewBinder.updateWeekStart()
        }

        setTopBgImage()
    }

    /**
     * Cancels any pending centering, so rapid taps end on the last one only. It then scrolls after
     * delayMillis. A null layout manager passes the check, but the safe call makes that case do
     * nothing. Non-linear managers are skipped.
     */
    private fun scrollToCenterPosition(
        lvContent: RecyclerView,
        position: Int,
        delayMillis: Long = 0
    ) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            val layoutManager = lvContent.layoutManager
            if (layoutManager == null || layoutManager is LinearLayoutManager) {
                centerScroller.targetPosition = position
                layoutManager?.startSmoothScroll(centerScroller)
            }
        }, delayMillis)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, matching the unregister in onDestroy. Events
        // can therefore arrive while no view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A theme with a non-blank top image that is not the default shows the image behind a
     * transparent toolbar. Otherwise the image is cleared and the toolbar gets the base red color.
     */
    private fun setTopBgImage(appTheme: AppThemeData? = null) {
        val theme = appTheme ?: AppThemeManager.getCurrentAppTheme()
        if (!theme.topBgImage.isNullOrBlank() && !theme.isDefault()) {
            viewBinding.ivTopBg.isVisible = true
            viewBinding.ivTopBg.loadUrlWithScale(theme.topBgImage)
            viewBinding.toolbar.root.setBackgroundColor(Color.TRANSPARENT)
        } else {
            viewBinding.ivTopBg.setImageDrawable(null)
            viewBinding.ivTopBg.isVisible = false
            viewBinding.toolbar.root.setBackgroundColor(getColorForResExt(com.velviria.almanac.almanac.R.color.alc_base_red))
        }
    }

    /**
     * Called through EventBus's onEventMainThread naming convention, on the main thread, so views
     * can be touched directly.
     */
    fun onEventMainThread(event: UseAppThemeEvent) {
        setTopBgImage(event.data)
    }

    /**
     * Re-applies the cached calendar mode through the view model, so calendarMode observers run,
     * then loads the tab's data.
     */
    override fun onLazyLoad() {
        mainActivityVm.onCalendarModePicker(mainActivityVm.cacheCalendarMode)
        viewModel.loadData(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The page name is set before super.onViewCreated.
        EventStatistics.getInstance().setPageName(this, "万年历Fragment")
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Updates the title, moves the grid to the date, then decides today-button visibility by exact
     * day, overriding the month check in changeTitleDate.
     */
    fun showDate(calendar: Calendar) {
        changeTitleDate(calendar)
        monthViewBinder.setDate(calendar)
        viewBinding.toolbar.ivToday.isVisible = DateUtils.offsetDays(calendar, Calendar.getInstance()) != 0
    }

    fun onEventMainThread(event: RefreshWNLEvent) {
        // Needs a selected date to be present. The !! throws if dateObserver was never set.
        monthViewBinder.setDate(mainActivityVm.dateObserver.value!!)
        monthViewBinder.postInvalidate()
    }

    fun onEventMainThread(e: RefreshWNLSettingEvent) {
        // The four display toggles are passed straight to the grid with their enabled flag. Any
        // other setting key rebuilds the card list instead.
        when (e.cacheKey) {
            "SETTING_CALENDAR_GANZHI",
            "SETTING_CALENDAR_NIANBA",
            "SETTING_CALENDAR_HUANGDAO",
            "SETTING_CALENDAR_SHIERSHEN" -> {
                monthViewBinder.setShowSetting(e.cacheKey, e.enable)
            }
            else -> {
                viewModel.updateList()
            }
        }
    }

    /**
     * Smooth scroller that aligns the target's center with the list's center instead of snapping
     * to an edge.
     */
    private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Integer midpoints. With a box of 0..1000 and a view of 100..300, the centers are 500
            // and 200, so the result is 300 and the view's center moves to 500.
            val boxCenter = (boxEnd - boxStart) / 2 + boxStart
            val viewCenter = (viewEnd - viewStart) / 2 + viewStart
            // 计算需要滚动的距离，使得选中项居中
            return boxCenter - viewCenter
        }
    }
}
