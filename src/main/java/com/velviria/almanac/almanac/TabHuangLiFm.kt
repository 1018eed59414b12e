/*
 * Shows the almanac tab: a RecyclerView whose almanac page is drawn by one of eight binders,
 * picked by the current AlmanacMode, alongside block items built from pageConfig. The
 * activity-scoped MainActivityVm holds the selected date (dateObserver) and the mode
 * (almanacMode). Observers on both call updateHuangLiDate, which hands the date to the active
 * binder, updates the toolbar and refreshes the first adapter item. Binders report paging back
 * through onDatePickerChange, which writes dateObserver and so closes the loop. Broadcasts, VIP
 * changes and EventBus events (registered in onCreate, removed in onDestroy) refresh the binders,
 * the list or the top background.
 */
package com.velviria.almanac.almanac

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.velviria.almanac.almanac.databinding.AlmanacFmTabHuangliBinding
import com.velviria.almanac.almanac.vm.HuangLiViewModel
import com.velviria.almanac.base.bean.event.RefreshAlmanacEvent
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.setting.AppThemeData
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.base.event.UseAppThemeEvent
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.calendar.getCalendarModeOfNull
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.getStatusBarHeight
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.main.vm.MainActivityVm
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.thirdlibrary.busevent.BusEventType
import com.velviria.almanac.utils.getDp
import almanac.router.ModuleRouter
import almanac3.HuangLiListener
import almanac.calendar.DateUtils
import almanac.calendar2.BigHuangliPageBinder
import almanac.calendar2.CalendarPageAdapter
import almanac.calendar2.CalendarPagerAdapter
import almanac.calendar2.DaoHuangliPageBinder
import almanac.calendar2.HuangLiDateBinder
import almanac.calendar2.HuangLiDatePagerAdapter
import almanac.calendar2.NewHuangliPageBinder
import almanac.calendar2.ZeRiHuangLiDatePagerAdapter
import app.analytics2.EventTracker
import de.greenrobot.event.EventBus
import image.loader.loadUrl
import image.loader.loadUrlWithScale
import theme.AppThemeManager
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import java.util.Calendar

/**
 * The start date arrives through the "ext_data" argument set in newInstance. initViews copies it
 * into mCurrentCalendar.
 */
class TabHuangLiFm : BaseBindingFragment<AlmanacFmTabHuangliBinding>() {

    /**
     * Both view models are scoped to the activity, so date and mode are shared with whatever else
     * in that activity uses them.
     */
    private val huangliVm: HuangLiViewModel by activityViewModels()
    private val mainActivityVm: MainActivityVm by activityViewModels()

    /**
     * Runs deferred adapter refreshes and scroll resets on the main thread. onDestroy clears its
     * pending posts.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set by onDatePickerChange and read only by the classic binder in updateHuangLiDate, which
     * then resets it to false. Only the next render after a swipe sees the flag.
     */
    private var isScrolling = false

    // 日历日期
    private var mCurrentCalendar: Calendar = Calendar.getInstance()

    /**
     * The last date rendered by the dateObserver observer. It lets the observer skip re-rendering
     * when a new Calendar falls on the same day.
     */
    private var lastCalendar: Calendar? = null

    /**
     * 版块点击监听：处理黄历/日历模式切换
     */
    private val pageConfig: BCPageConfig by lazy {
        // Returns true when a mode-picker block handled the click. It returns false for any other
        // module, for null or missing content, and for any parse error, since Throwable is
        // swallowed.
        getDefaultPageConfig { _: AdBlockModel, _: Int, adModel: AdContentModel? ->
            try {
                // A null adModel or null content gives a null json, so moduleNameTmp is null and
                // the click falls through to false.
                val json = adModel?.content?.let { JSONObject(it) }
                val moduleNameTmp = json?.optString("modulename")

                if (moduleNameTmp == Module.AlmanacModePicker.moduleName) {
                    // When "data" names no known mode, the mode-picker settings panel opens
                    // instead of switching mode.
                    val mode = getAlmanacModeOfNull(json?.optString("data"))
                    if (mode != null) {
                        mainActivityVm.onAlmanacModePicker(mode)
                    } else {
                        mainActivityVm.showModePickerSetting(viewBinding.root)
                    }
                    return@getDefaultPageConfig true
                } else if (moduleNameTmp == Module.CalendarModePicker.moduleName) {
                    // Same rule as the almanac branch, but for calendar modes.
                    val mode = getCalendarModeOfNull(json?.optString("data"))
                    if (mode != null) {
                        mainActivityVm.onCalendarModePicker(mode)
                    } else {
                        mainActivityVm.showModePickerSetting(viewBinding.root)
                    }
                    return@getDefaultPageConfig true
                }
            } catch (e: Throwable) {

            }
            return@getDefaultPageConfig false
        }
    }

    /**
     * 黄历回调
     */
    private val huangLiCallBack: HuangLiListener = object : HuangLiListener {
        // Gives every binder the same activity-scoped HuangLiViewModel.
        override fun getHuangLiViewModel(): HuangLiViewModel {
            return huangliVm
        }

        override fun onItemClick(data: AlmanacData, type: Int) {
            when (type) {
                // Only item type 22 is acted on; every other type is ignored.
                22 -> {
                    ModuleRouter.openCompassUi(requireActivity())
                }
            }
        }

        override fun onGuideFinish() {
        }
    }

    /**
     * 日期选择
     */
    private fun onDatePickerChange(it: Calendar, isScrolling: Boolean = true) {
        // Single-argument binders rely on the default true. Two-argument binders pass their own
        // flag.
        this.isScrolling = isScrolling
        // Copies the time into the existing instance, and only when the day differs, so
        // mCurrentCalendar keeps its identity.
        if (!DateUtils.isSameDay(it, mCurrentCalendar)) {
            mCurrentCalendar.timeInMillis = it.timeInMillis
        }
        // Publishing here triggers the dateObserver observer in initViews, which re-renders the
        // active binder.
        mainActivityVm.dateObserver.value = it

    }

    /**
     * 传统版
     */
    private val traditionalHuangLiBinder: NewHuangliPageBinder by lazy {
        // Each binder is lazy and reads dateObserver.value!!, so a date must already be set when
        // it is first touched. registerAdapterTypes touches all of them during initViews.
        NewHuangliPageBinder(mainActivityVm.dateObserver.value!!, huangLiCallBack ) {
            onDatePickerChange(it)
        }
    }

    /**
     * 经典版
     */
    private val classicHuangLiBinder: CalendarPagerAdapter by lazy {
        // This callback forwards the binder's second argument as isScrolling; the Fo and Dao
        // binders do the same.
        CalendarPagerAdapter(mainActivityVm.dateObserver.value!!, huangLiCallBack) { c, from ->
            onDatePickerChange(c, from)
        }
    }

    /**
     * 择日
     */
    private val zeRiHuangLiBinder: ZeRiHuangLiDatePagerAdapter by lazy {
        ZeRiHuangLiDatePagerAdapter(
            mainActivityVm.dateObserver.value!!,
            huangLiCallBack
        ) {
            onDatePickerChange(it)
        }
    }

    /**
     * 大字版
     */
    private val bigHuangLiBinder: BigHuangliPageBinder by lazy {
        BigHuangliPageBinder(mainActivityVm.dateObserver.value!!, huangLiCallBack) {
            onDatePickerChange(it)
        }
    }

    /**
     * 详细版
     */
    private val detailedHuangLiBinder: HuangLiDateBinder by lazy {
        HuangLiDateBinder(mainActivityVm.dateObserver.value!!, huangLiCallBack) {
            onDatePickerChange(it)
        }
    }

    /**
     * 快速版
     */
    private val quickHuangLiBinder: CalendarPageAdapter by lazy {
        CalendarPageAdapter(mainActivityVm.dateObserver.value!!, huangLiCallBack) {
            onDatePickerChange(it)
        }
    }

    /**
     * 佛历
     */
    private val foHuangLiBinder: HuangLiDatePagerAdapter by lazy {
        HuangLiDatePagerAdapter(
            mainActivityVm.dateObserver.value!!,
            huangLiCallBack
        ) { c, from ->
            onDatePickerChange(c, from)
        }
    }

    /**
     * 道历
     */
    private val daoHuangLiBinder: DaoHuangliPageBinder by lazy {
        DaoHuangliPageBinder(mainActivityVm.dateObserver.value!!, huangLiCallBack) { c, from ->
            onDatePickerChange(c, from)
        }
    }

    override fun initViews() {

        val banner = viewBinding.toolbar

        // 避免被状态栏遮住
        banner.root.run {
            // Pads the toolbar top by the status-bar height so its content sits below the status
            // bar.
            val statusHeight = getStatusBarHeight(context)
            setPadding(paddingStart, statusHeight, paddingEnd, paddingBottom)
        }
        // Only the first ad drives the left icon. An empty list leaves the icon unchanged, and a
        // null or empty img hides it.
        huangliVm.titleLeftIcon.observe(this@TabHuangLiFm) { model ->
            model.adList?.run {
                if (isEmpty()) return@run
                val item = get(0)

                // 设置图标宽高
                val layoutParam = (banner.ivNews.layoutParams)
                // The ad's width and height are converted with getDp before being applied.
                layoutParam.width = getDp(item.width)
                layoutParam.height = getDp(item.height)
                banner.ivNews.layoutParams = layoutParam

                banner.ivNews.visibility = if (!item.img.isNullOrEmpty()) View.VISIBLE else View.GONE
                banner.ivNews.loadUrl(item.img ?: "")
                banner.ivNews.setMultipleClick {
                    // Icon clicks go through the same pageConfig listener, so an icon configured
                    // as a mode picker switches mode.
                    pageConfig.listener?.onClick(model, 0, item)
                    EventTracker.onEvent(context, "V233_wannianli_leftbtn")

                }
            }
        }

        huangliVm.titleRightIcon.observe(this@TabHuangLiFm) { model ->
            model.adList?.run {
                if (isEmpty()) return@run
                val item = get(0)

                val layoutParam = (banner.ivRight.layoutParams)
                layoutParam.width = getDp(item.width)
                layoutParam.height = getDp(item.height)
                banner.ivRight.layoutParams = layoutParam

                banner.ivRight.visibility =
                    if (!item.img.isNullOrEmpty()) View.VISIBLE else View.GONE
                banner.ivRight.loadUrl(item.img ?: "")
                banner.ivRight.setMultipleClick {
                    pageConfig.listener?.onClick(model, 0, item)
                    EventTracker.onEvent(context, "V233_huangli_rightbtn")
                }
            }
        }

        banner.tvDate.setMultipleClick {
            // Opens the picker on the current date, or on now if none is set. The picked date is
            // written back to dateObserver.
            mainActivityVm.showDatePickerDialog(
                requireContext(),
                (mainActivityVm.dateObserver.value as Calendar?) ?: Calendar.getInstance(),
                viewBinding.root
            ) {
                EventTracker.onEvent(context, "V233_wannianli_date")
                mainActivityVm.dateObserver.value = it
            }
        }

        banner.ivToday.setMultipleClick {
            EventTracker.onEvent(context, "V233_wannianli_today")
            mainActivityVm.dateObserver.value = Calendar.getInstance()
        }

        // 默认日期
        mCurrentCalendar.timeInMillis = arguments?.getLong("ext_data", System.currentTimeMillis())
            ?: System.currentTimeMillis()

        /**
         * ====================黄历日历开始============================
         */
        huangliVm.onPickerMode(mainActivityVm.almanacMode.value!!)

        // 关闭条目变化动画
        (viewBinding.rvContent.itemAnimator as SimpleItemAnimator).let {
            // Turns off change animations so the frequent notifyItemChanged(0) calls re-bind
            // without a change animation.
            it.supportsChangeAnimations = false
        }
        viewBinding.rvContent.addItemDecoration(
            LinearDecoration().setSizeDp(10f).setBorderBottom(60f).footerLine(true)
        )
        viewBinding.toolbar.ivToday.setMultipleClick {
            EventTracker.onEvent(context, "V233_wannianli_today")
            mainActivityVm.dateObserver.value = Calendar.getInstance()
        }

        // Loads data and registers item types before the adapter is attached to the RecyclerView.
        huangliVm.loadData()
        registerAdapterTypes()
        viewBinding.rvContent.adapter = huangliVm.adapter
        huangliVm.pictureData.observe(this@TabHuangLiFm) {
            // Whenever pictureData emits, the list is rebuilt.
            huangliVm.initList()
        }
        // 模式切换
        mainActivityVm.almanacMode.observe(this@TabHuangLiFm) {
            // On a mode change, the view model switches mode and the new mode's binder receives
            // the current date. The scroll to top is posted so it runs after this dispatch.
            huangliVm.onPickerMode(it)
            updateHuangLiDate(mainActivityVm.dateObserver.value!!)
            mHandler.post { viewBinding.rvContent.scrollTo(0, 0) }
        }

        // The first emission always renders. Later ones render only when the day changes, while
        // onUpdateCalendar runs on every emission. For example, a 09:00 value followed by 18:00 on
        // the same day skips the re-render but still calls onUpdateCalendar.
        mainActivityVm.dateObserver.observe(this) { it: Calendar ->
            if (lastCalendar != null) {
                if (!DateUtils.isSameDay(it, lastCalendar!!)) {
                    updateHuangLiDate(it)
                    lastCalendar = it
                }
            } else {
                updateHuangLiDate(it)
                lastCalendar = it
            }
            huangliVm.onUpdateCalendar(it)
        }

        huangliVm.loadPageData()

        PayManager.VIP_RECORD.observe(this) {
            // A VIP record change resets the quick binder's settings with (null, false) and
            // rebuilds the list.
            quickHuangLiBinder.setShowSetting(null, false)
            huangliVm.initList()
        }
        /**
         * ====================黄历日历结束============================
         */
        // 黄历模式切换
        BroadcastManager.registerAlmanacModeBroadcast(this) {
            // A mode broadcast takes the same path as picking a mode in the UI.
            mainActivityVm.onAlmanacModePicker(it)
        }

        BroadcastManager.registerCalendarSettingBroadcast(this) { key, value ->
            quickHuangLiBinder.setShowSetting(key, value)
            // Item 0 is refreshed only when the adapter has items, on a later main-loop turn.
            if (huangliVm.adapter.itemCount > 0) {
                Handler(Looper.getMainLooper()).post {
                    huangliVm.adapter.notifyItemChanged(0)
                }
            }
        }

        BroadcastManager.registerBroadcast(
            this,
            arrayOf("com.velviria.almanac.action.CalendarSetting.WEEK")
        ) {
            // A week-start setting change re-lays out the quick binder.
            quickHuangLiBinder.updateWeekStart()
            if (huangliVm.adapter.itemCount > 0) {
                Handler(Looper.getMainLooper()).post {
                    huangliVm.adapter.notifyItemChanged(0)
                }
            }
        }

        BroadcastManager.registerBroadcast(
            this,
            arrayOf("com.velviria.almanac.action.CalendarSetting.Festival")
        ) {
            quickHuangLiBinder.updateFeastSetting()

            if (huangliVm.adapter.itemCount > 0) {
                Handler(Looper.getMainLooper()).post {
                    huangliVm.adapter.notifyItemChanged(0)
                }
            }

            // Besides the quick binder, the traditional binder is refreshed for festival changes,
            // but only while it is the active mode.
            if (mainActivityVm.almanacMode.value == AlmanacMode.TraditionalMode) {
                mainActivityVm.dateObserver.value?.let {
                    traditionalHuangLiBinder.updateHuangLiView(it)
                }
            }
        }

        // Applied after every observer is registered, so the cached mode reaches the mode
        // observer.
        mainActivityVm.onAlmanacModePicker(mainActivityVm.cacheAlmanacMode)

        // With no argument, the theme comes from AppThemeManager.
        setTopBgImage()
    }

    private fun updateHuangLiDate(calendar: Calendar) {
        // A null mode, TraditionalMode or any unlisted mode falls to the traditional binder.
        when (mainActivityVm.almanacMode.value as AlmanacMode?) {
            AlmanacMode.ClassicMode -> {
                classicHuangLiBinder.updateHuangLiView(calendar, isScrolling)
            }

            AlmanacMode.BigMode -> {
                bigHuangLiBinder.updateHuangLiView(calendar)
            }

            AlmanacMode.DetailedMode -> {
                detailedHuangLiBinder.updateHuangLiView(calendar)
            }

            AlmanacMode.QuickMode -> {
                quickHuangLiBinder.updateHuangLiView(calendar)
            }

            AlmanacMode.ZeRiMode -> {
                zeRiHuangLiBinder.updateHuangLiView(calendar)
            }

            AlmanacMode.FoMode -> {
                foHuangLiBinder.updateHuangLiView(calendar)
            }

            AlmanacMode.DaoMode -> {
                daoHuangLiBinder.updateHuangLiView(calendar)
            }

            else -> {
                traditionalHuangLiBinder.updateHuangLiView(calendar)
            }
        }
        // Reset after each render so a later programmatic date change is not treated as a swipe.
        isScrolling = false

        // The toolbar shows only the year and month of the rendered date.
        viewBinding.toolbar.tvDate.text = calendar.format("yyyy年MM月")
        viewBinding.toolbar.ivToday.visibility =
            if (DateUtils.isSameDay(calendar)) View.GONE else View.VISIBLE

        // 日期跟着改变
        if ((huangliVm.adapter.itemCount <= 0)) return
        // Deferred to a later main-loop turn rather than notified inside the current observer
        // dispatch.
        mHandler.post {
            huangliVm.adapter.notifyItemChanged(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The onEventMainThread methods below are delivered by EventBus on the main thread while
        // this fragment is registered.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Drops pending posts so none of them touch the view binding after destruction.
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * A theme event applies the new theme data directly, without asking AppThemeManager.
     */
    fun onEventMainThread(event: UseAppThemeEvent) = setTopBgImage(event.data)

    private fun setTopBgImage(appTheme: AppThemeData? = null) {
        val theme = appTheme ?: AppThemeManager.getCurrentAppTheme()

        // A blank image or the default theme gives a solid red toolbar with no image. Otherwise
        // the toolbar goes transparent over the loaded image.
        if (theme.topBgImage.isNullOrBlank() || theme.isDefault()) {
            viewBinding.ivTopBg.setImageDrawable(null)
            viewBinding.ivTopBg.visibility = View.GONE
            viewBinding.toolbar.root.setBackgroundColor(R.color.alc_base_red.getColorForResExt())
        } else {
            viewBinding.ivTopBg.visibility = View.VISIBLE
            viewBinding.ivTopBg.loadUrlWithScale(theme.topBgImage)
            viewBinding.toolbar.root.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Stores the caller's Calendar instance itself and renders it directly, bypassing
     * dateObserver, so lastCalendar and onUpdateCalendar are left unchanged.
     */
    fun showDate(calendar: Calendar) {
        mCurrentCalendar = calendar
        updateHuangLiDate(calendar)
    }

    /**
     * 首次收到黄历条目更新时重新加载数据
     */
    fun onEventMainThread(type: BusEventType) {
        when (type.eventType) {
            BusEventType.EventType.UPDATE_HUANGLIITEM -> {
                // Only the first UPDATE_HUANGLIITEM event reloads data; later ones are ignored for
                // this fragment's lifetime.
                if (!isFirstLoad) {
                    isFirstLoad = true
                    huangliVm.loadData()
                }
            }
            else -> {
            }
        }
    }

    private var isFirstLoad = false

    fun onEventMainThread(event: RefreshAlmanacEvent) {
        // Refreshes only the traditional binder, and only while TraditionalMode is active.
        if (mainActivityVm.almanacMode.value == AlmanacMode.TraditionalMode) {
            mainActivityVm.dateObserver.value?.let {
                traditionalHuangLiBinder.updateHuangLiView(it)
            }
        }
    }

    /**
     * 注册黄历Item适配
     */
    private fun registerAdapterTypes() {
        // Maps each AlmanacMode item to a binder class; TraditionalMode and any unlisted mode use
        // NewHuangliPageBinder. Listing the binders here creates all eight lazy instances, so
        // dateObserver must already hold a date.
        huangliVm.adapter.register(AlmanacMode::class).to(
            traditionalHuangLiBinder,
            bigHuangLiBinder,
            zeRiHuangLiBinder,
            detailedHuangLiBinder,
            quickHuangLiBinder,
            classicHuangLiBinder,
            foHuangLiBinder,
            daoHuangLiBinder,
        ).withKotlinClassLinker { p, item ->
            when (item) {
                AlmanacMode.ZeRiMode -> ZeRiHuangLiDatePagerAdapter::class
                AlmanacMode.ClassicMode -> CalendarPagerAdapter::class
                AlmanacMode.FoMode -> HuangLiDatePagerAdapter::class
                AlmanacMode.DaoMode -> DaoHuangliPageBinder::class
                AlmanacMode.DetailedMode -> HuangLiDateBinder::class
                AlmanacMode.BigMode -> BigHuangliPageBinder::class
                AlmanacMode.QuickMode -> CalendarPageAdapter::class
                else -> NewHuangliPageBinder::class
            }
        }

        // Block clicks are routed through pageConfig, the same listener the toolbar icons use.
        createBlockAdapter(requireActivity(), huangliVm.adapter, pageConfig)
    }

    companion object {
        /**
         * Puts the start time into the arguments under "ext_data", where initViews reads it back.
         */
        @JvmStatic
        fun newInstance(timeInMillions: Long): TabHuangLiFm {
            val fragment = TabHuangLiFm()
            val bundle = Bundle()
            bundle.putLong("ext_data", timeInMillions)
            fragment.arguments = bundle
            return fragment
        }
    }
}
