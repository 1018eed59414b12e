/*
 * Runs the calendar settings screen. initViews reads each stored preference into the bound views
 * and attaches click handlers; each handler flips the view's selection, writes the new value
 * through AlmanacPreferences or MmkvStore, and then posts an EventBus event or makes a notifier
 * call. The month-view feature rows go through initMonthViewEnableView, which redraws itself after
 * every toggle; updateViews applies it again when a pay broadcast for the "vip" module arrives.
 * Language and region picks come back through the onClick popup callback, which the fragment
 * itself implements. The cache label is recomputed after clean, and onResume shows the
 * notifications again.
 */
package com.velviria.almanac.settings.fragment

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.velviria.almanac.base.bean.event.RefreshAlmanacEvent
import com.velviria.almanac.base.bean.event.RefreshWNLEvent
import com.velviria.almanac.base.bean.event.RefreshWNLSettingEvent
import com.velviria.almanac.base.bean.event.SettingChangeEvent
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.getCalendarMode
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.luopan.CompassSensorManager
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.activity.NotificationSettingActivity
import com.velviria.almanac.settings.databinding.SettingFragmentCalendarBinding
import com.velviria.almanac.settings.dialog.SettingBottomCardDialog
import com.velviria.almanac.settings.dialog.SettingFestivalDialog
import com.velviria.almanac.settings.vm.CalendarSettingVm
import com.velviria.almanac.util.ReviewHelper
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.MmkvStore
import com.umeng.analytics.MobclickAgent
import de.greenrobot.event.EventBus
import almanac.router.ModuleRouter
import app.almanac.notify.AlmanacNotifier
import app.helper.LanguageHelper
import app.provider.ModuleProviders
import app.settings.popup.SettingPopupWindow
import app.message.CacheUtil
import city.WeatherHelper
import oms.mmc.util.AlbumUtils
import org.libpag.PAGDiskCache

/**
 * The fragment is its own popup listener, so both popup windows it creates report their selections
 * back to onClick here.
 */
class CalendarSettingFragment : BaseBindingFragment<SettingFragmentCalendarBinding>(),
    SettingPopupWindow.OnPopupItemClickListener {
    /**
     * Scoped to this fragment through viewModels(). It supplies the cached week label, the week
     * and default-page popups, and the list data passed to the three dialogs.
     */
    private val viewModel: CalendarSettingVm by viewModels()

    /**
     * Loaded in initViews. A stored language or region position is used directly as an index into
     * these arrays.
     */
    private var mLanguageArray: Array<String>? = null
    private var mRegionArray: Array<String>? = null
    /**
     * The language position captured when initViews runs. onClick compares the newly stored value
     * against it to decide whether to post SettingChangeEvent.
     */
    private var languageItem = 0
    /**
     * The region position captured when initViews runs, compared the same way in onClick.
     */
    private var regionItem = 0

    /**
     * Created on first use and then reused. onClick tells the two windows apart only by comparing
     * against these references.
     */
    private var mLanguagePopupWindow: SettingPopupWindow? = null
    private var mRegionPopupWindow: SettingPopupWindow? = null
    /**
     * Wrapped in lazy, so CompassSensorManager is built only on the first click of the sensor
     * button, through .value.
     */
    private val sensorManager = lazy { CompassSensorManager(this) }
    /**
     * Left empty; all view setup happens in initViews.
     */
    override fun initBinding(binding: SettingFragmentCalendarBinding) {
    }

    override fun initViews() {
        // A stored position outside these arrays makes the label lookups further down throw, so
        // the stored values must stay within the array bounds.
        mLanguageArray = resources.getStringArray(R.array.almanac_language_items)
        mRegionArray = resources.getStringArray(R.array.almanac_region_items)

        languageItem = LanguageHelper.LANGUAGECODE
        regionItem = AlmanacPreferences.getRegion(activity)
        // The label starts from the cached value. The popup callback hands back the chosen label
        // text, which then replaces it.
        viewBinding.tvWeekStart.text = viewModel.getCacheWeekHead(requireContext())
        viewBinding.btnWeekStart.setMultipleClick {
            viewModel.showWeekStarPopWindow(it) {
                viewBinding.tvWeekStart.text = it
            }
        }
        viewBinding.btnBottomCard.setMultipleClick {
            showBottomCardDialog()
        }
        val homeMode = AlmanacPreferences.getHomeMode(context)
        // homeMode is used directly as an index into the array. For example, a stored mode of 1
        // shows the second entry.
        val defaultData = ResourceUtils.getStringArray(R.array.almanac_default_items)[homeMode]
        viewBinding.tvDefaultPage.text = defaultData
        viewBinding.btnDefault.setMultipleClick {
            viewModel.showDefaultPopWindow(it) {
                viewBinding.tvDefaultPage.text = it
            }
        }
        viewBinding.btnFestivalSetting.setMultipleClick {
            showFestivalDialog()
        }
        viewBinding.btnWNLFestivalSetting.setMultipleClick {
            showWNLFestivalDialog()
        }
        updateViews()
        // Only a broadcast whose module name is "vip" redraws the feature rows, so a newly bought
        // VIP unlocks them without leaving the screen. A null payModule gives a null name and is
        // ignored.
        BroadcastManager.registerPayBroadcast(this) {
            if (it.payModule?.name == "vip") {
                updateViews()
            }
        }

        // 图片显示设置
        val panelMode = getCalendarMode(
            MmkvStore.getStringData(
                "CALENDAR_MODE"
            )
        )
        // The row is visible only when the string stored under "CALENDAR_MODE" maps to ImageMode.
        // Its selection is loaded whether or not it is shown.
        viewBinding.btnFestivalImg.isVisible = panelMode == CalendarMode.ImageMode
        viewBinding.btnFestivalImg.isSelected = AlmanacPreferences.getWNLFestivalImg(activity)
        // Selection is flipped first, and the flipped value is what gets stored. RefreshWNLEvent
        // is posted afterwards so its subscribers see the stored value.
        viewBinding.btnFestivalImg.setMultipleClick {
            it.isSelected = !it.isSelected
            AlmanacPreferences.setWNLFestivalImg(activity, it.isSelected)
            EventBus.getDefault().post(RefreshWNLEvent())
        }

        // Same toggle pattern, but for the HL image setting, and it posts RefreshAlmanacEvent
        // instead.
        viewBinding.btnFestivalImg1.isSelected = AlmanacPreferences.getHLFestivalImg(activity)
        viewBinding.btnFestivalImg1.setMultipleClick {
            it.isSelected = !it.isSelected
            AlmanacPreferences.setHLFestivalImg(activity, it.isSelected)
            EventBus.getDefault().post(RefreshAlmanacEvent())
        }
        viewBinding.btnAlmanacRemind.setMultipleClick {
            // The integer passed to openRemindSetting (0, 1 or 2) is the only thing that differs
            // between the three remind buttons.
            ModuleProviders.getInstance().homeProvider.openRemindSetting(activity, 0)
        }
        viewBinding.btnFestivalRemind.setMultipleClick {
            ModuleProviders.getInstance().homeProvider.openRemindSetting(activity, 1)
        }
        viewBinding.btnFestivalRemind.setMultipleClick {
            ModuleProviders.getInstance().homeProvider.openRemindSetting(activity, 1)
        }
        viewBinding.btnGongFengRemind.setMultipleClick {
            ModuleProviders.getInstance().homeProvider.openRemindSetting(activity, 2)
        }
        viewBinding.btnNotifySetting.setMultipleClick {
            startActivity(Intent(activity, NotificationSettingActivity::class.java))
        }
        // This variable is reused to load all three notification switches. Inside each handler the
        // state comes from the view's isSelected, not from this variable.
        var isOpenNotifyCalendar = AlmanacPreferences.getNotifyCalendar(activity)
        viewBinding.btnNotifyCalendar.isSelected = isOpenNotifyCalendar
        viewBinding.btnNotifyCalendar.setMultipleClick {
            // Permission is checked before anything changes. Without it, the selection and the
            // stored value stay as they were, and only the tips dialog is shown.
            if (!AlmanacNotifier.hasNotificationPermission(activity)) {
                showPermissionTips()
                return@setMultipleClick
            }
            it.isSelected = !it.isSelected
            AlmanacPreferences.setNotiftyCalendar(activity, it.isSelected)
            // The analytics value is the new state as the string "true" or "false".
            MobclickAgent.onEvent(
                activity, "local_notify_settings", java.lang.String
                    .valueOf(it.isSelected)
            )
            if (it.isSelected) {
                AlmanacNotifier.showTimeStickly(activity)
            } else {
                AlmanacNotifier.cancleTimeStickly(activity)
            }
        }
        isOpenNotifyCalendar = AlmanacPreferences.getNotifyWeather(activity)
        viewBinding.btnNotifyWeather.isSelected = isOpenNotifyCalendar
        // Turning the weather switch on goes through showWeaNotify, which also changes the weather
        // update settings. Turning it off only cancels the notification.
        viewBinding.btnNotifyWeather.setMultipleClick {
            if (!AlmanacNotifier.hasNotificationPermission(activity)) {
                showPermissionTips()
                return@setMultipleClick
            }
            it.isSelected = !it.isSelected
            AlmanacPreferences.setBoolean(
                activity,
                "enable_show_local_weth",
                it.isSelected
            )
            MobclickAgent.onEvent(
                activity, "local_ntfy_weth_settings", java.lang.String
                    .valueOf(it.isSelected)
            )
            if (it.isSelected) {
                showWeaNotify()
            } else {
                AlmanacNotifier.cancelWethStickly(activity)
            }
        }

        isOpenNotifyCalendar = AlmanacPreferences.getNotifyMonth(activity)
        viewBinding.btnNotifyMonth.isSelected = isOpenNotifyCalendar
        viewBinding.btnNotifyMonth.setMultipleClick {
            if (!AlmanacNotifier.hasNotificationPermission(activity)) {
                showPermissionTips()
                return@setMultipleClick
            }
            it.isSelected = !it.isSelected
            // In this switch the notifier call runs before the preference is saved, while the
            // other two switches save first.
            if (it.isSelected) { // 打开
                AlmanacNotifier.showBigContentNotification(activity)
            } else { // 关闭
                AlmanacNotifier.cancleMonthStickly(activity)
            }
            AlmanacPreferences.setNotifyMonth(activity, it.isSelected)
        }
        // 语言及地区
        viewBinding.btnSensor.setMultipleClick {
            // The first click here is what constructs the sensor manager.
            sensorManager.value.showUseSensorTypeDialog(it.context)
        }
        // Both labels use the positions read at the start of initViews.
        viewBinding.tvLang.text = mLanguageArray?.get(languageItem)
        viewBinding.tvRegion.text = mRegionArray?.get(regionItem)
        viewBinding.settingRegionLayout.setMultipleClick {
            showRegionPopupWindow()
        }
        viewBinding.settingLanguageLayout.setMultipleClick {
            showLanguagePopupWindow()
        }
        // 缓存清除
        setCacheText()
        viewBinding.btnClearCache.setMultipleClick {
            clean()
        }
        viewBinding.btnRate.setMultipleClick {
            // The lambda that calls AlbumUtils.goMark is handed to ReviewHelper, and ReviewHelper
            // decides whether and when it runs.
            ReviewHelper.startComment(requireActivity()) {
                AlbumUtils.goMark(context)
            }
        }
        viewBinding.btnFeedback.setMultipleClick {
            ModuleRouter.goCustomService()
        }

        // The splash switch only stores its state and posts no event.
        val isEnableSplash = AlmanacPreferences.getEnableSplashImg(activity)
        viewBinding.btnHomeSplashImg.isSelected = isEnableSplash
        viewBinding.btnHomeSplashImg.setMultipleClick {
            it.isSelected = !it.isSelected
            AlmanacPreferences.setEnableSplashImg(activity, it.isSelected)
        }
    }

    /**
     * 清除所有缓存
     */
    private fun clean() {
        // Order of steps: Glide's memory cache, then the Glide cache through the view model, then
        // application data, then the PAG disk cache. The label is recomputed last so it reflects
        // whatever size remains.
        Glide.get(requireContext()).clearMemory()
        viewModel.clearGlideCache(requireContext())
        CacheUtil.cleanApplicationData(activity)
        PAGDiskCache.RemoveAll()
        setCacheText()
    }

    private fun updateViews() {
        // 功能设置
        initMonthViewEnableView(viewBinding.btnGanZhi, false, "SETTING_CALENDAR_GANZHI")
        initMonthViewEnableView(
            viewBinding.btnJianChu,
            true,
            "SETTING_CALENDAR_SHIERSHEN"
        )
        initMonthViewEnableView(viewBinding.btnHuangDao, true, "SETTING_CALENDAR_HUANGDAO")
        initMonthViewEnableView(viewBinding.btnNianBa, true, "SETTING_CALENDAR_NIANBA")
        viewModel.updateSwitch()
    }

    /**
     * 初始化日历开关状态
     */
    private fun initMonthViewEnableView(
        btn: TextView,
        isVipFeature: Boolean,
        cacheKey: String
    ) {
        // Only the GANZHI key defaults to true. For example, a never-saved
        // "SETTING_CALENDAR_NIANBA" reads as false and shows as not in use.
        val enable =
            MmkvStore.getBoolData(
                cacheKey,
                "SETTING_CALENDAR_GANZHI" == cacheKey
            )
        (btn.parent as View).isSelected = enable
        (btn.parent as View).setMultipleClick {
            // A locked feature opens the VIP intro page and stores nothing.
            if (isVipFeature && !PayManager.isVip()) {
                ModuleRouter.openVipIntroPage(it.context)
                return@setMultipleClick
            }
            // The new value is the inverse of the parent's selection. The recursive call reads it
            // back from MmkvStore, sets the parent's selection and restyles the button. The event
            // carries both the key and the new value.
            val enable = !it.isSelected
            MmkvStore.saveData(cacheKey, enable)
            initMonthViewEnableView(btn, isVipFeature, cacheKey)
            EventBus.getDefault().post(RefreshWNLSettingEvent(cacheKey, enable))
        }
        // The tint is cleared first so that the locked drawable is drawn without a tint; only the
        // unlocked branch applies one.
        btn.backgroundTintList = null
        // There are three styles: locked, in use, and not in use. For a non-VIP user, HUANGDAO
        // shows the unlock style whatever its stored value is.
        if (isVipFeature && !PayManager.isVip()) {
            btn.text = getString(R.string.setting_mode_unlock)
            btn.setBackgroundResource(R.drawable.setting_button_vip_lock)
            btn.setTextColor(ResourceUtils.getColor(R.color.setting_a85400))
        } else {
            btn.setBackgroundTintList(
                ColorStateList.valueOf(
                    ResourceUtils.getColor(
                        R.color.setting_e24a47
                    )
                )
            )
            if (enable) {
                btn.text = getString(R.string.setting_mode_using)
                btn.setBackgroundResource(R.drawable.setting_button_using)
                btn.setTextColor(ResourceUtils.getColor(R.color.setting_e24a47))
            } else {
                btn.text = getString(R.string.setting_mode_not_use)
                btn.setBackgroundResource(R.drawable.base_shape_tint_radius25)
                btn.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * 底部卡片内容设置
     */
    private fun showBottomCardDialog() {
        // The dialog receives whatever the LiveData holds at this moment. showNow adds the dialog
        // to the child fragment manager synchronously.
        SettingBottomCardDialog.newInstance().apply {
            setDataList(viewModel.calendarSettingListData.value)
            showNow(this@CalendarSettingFragment.childFragmentManager)
        }
    }

    private fun showFestivalDialog() {
        // updateSwitch runs before the list is read, so the dialog gets
        // festivalSettingListData.value as it stands right after that call.
        viewModel.updateSwitch()
        SettingFestivalDialog.newInstance().apply {
            setDataList(viewModel.festivalSettingListData.value)
            showNow(this@CalendarSettingFragment.childFragmentManager)
        }
    }

    private fun showWNLFestivalDialog() {
        // Same flow as showFestivalDialog, but it passes the WNL festival list.
        viewModel.updateSwitch()
        SettingFestivalDialog.newInstance().apply {
            setDataList(viewModel.wnlFestivalSettingListData.value)
            showNow(this@CalendarSettingFragment.childFragmentManager)
        }
    }

    /**
     * 功能设置中“清除缓存”的查看
     */
    private fun setCacheText() {
        // The final label is the base string followed by the size text, or by nothing.
        val cacheSize = try {
            // The number is taken from the leading digits and dots. "0.0KB" gives 0.0 and is
            // hidden, "12.3MB" is kept, and text that starts with no digit gives null and is kept
            // as it is.
            val cacheSize = CacheUtil.getCacheSize(activity)
            // A size text whose number is zero is shown as nothing. A failure to read the size also
            // shows nothing, so the label never breaks.
            if (cacheSize.takeWhile { it.isDigit() || it == '.' }.toDoubleOrNull() == 0.0) "" else cacheSize
        } catch (exception: Exception) {
            ""
        }
        viewBinding.tvCache.text =
            getString(R.string.alc_setting_content_cache_clear) + cacheSize
    }

    /**
     * 显示语言选择popupwindow
     */
    private fun showLanguagePopupWindow() {
        // The window is built once with this fragment as its listener. The highlighted position is
        // read from the stored language each time the window is shown.
        if (mLanguagePopupWindow == null) {
            mLanguagePopupWindow =
                SettingPopupWindow(activity, mLanguageArray, this)
        }
        val language = AlmanacPreferences.getLanguage(activity)
        mLanguagePopupWindow?.show(activity?.window?.decorView, language)
    }

    private fun showPermissionTips() {
        // Confirm opens the system notification settings. Coming back from there runs onResume.
        AlertDialog.Builder(activity)
            .setTitle(getString(R.string.alc_city_dialog_title))
            .setMessage(getString(R.string.alc_notification_permission))
            .setPositiveButton(getString(R.string.base_dialog_confirm)) { dialogInterface, i ->
                AlmanacNotifier.openNotifySetting(activity)
                dialogInterface.dismiss()
            }
            .setNegativeButton(getString(R.string.base_dialog_cancel)) { dialogInterface, i ->
                dialogInterface.dismiss()
            }.show()
    }

    private fun showRegionPopupWindow() {
        // Built once, like the language window. Each time it is shown, the stored region becomes
        // the highlighted position.
        if (mRegionPopupWindow == null) {
            mRegionPopupWindow =
                SettingPopupWindow(
                    activity,
                    mRegionArray,
                    this
                )
        }
        val region = AlmanacPreferences.getRegion(activity)
        mRegionPopupWindow!!.show(activity?.window?.decorView, region)
    }

    /**
     * 语言或地区选择之后接口回调
     *
     * @param popupWindow 语言/地区popupwindow
     * @param position    选择项下标
     */
    override fun onClick(popupWindow: SettingPopupWindow?, position: Int) {
        // The position is stored first and the label is updated. Only afterwards is the stored
        // value compared with the position captured in initViews. For example, if the screen
        // opened on 0 and 2 is picked, the resource config is updated and SettingChangeEvent is
        // posted; picking 0 leaves both untouched.
        if (popupWindow == mLanguagePopupWindow) {
            AlmanacPreferences.setLanguage(activity, position)
            LanguageHelper.LANGUAGECODE = position
            val mCurrentContent = mLanguageArray!![position]
            viewBinding.tvLang.text = mCurrentContent
            if (languageItem != AlmanacPreferences.getLanguage(activity)) {
                LanguageHelper.updateResConfig(
                    requireContext(),
                    LanguageHelper.getResLocal(activity)
                )
                EventBus.getDefault().post(SettingChangeEvent())
            }
        } else if (popupWindow == mRegionPopupWindow) {
            // Region follows the same flow but does not update the resource configuration.
            AlmanacPreferences.setRegion(activity, position)
            LanguageHelper.REGION = position
            viewBinding.tvRegion.text = mRegionArray!![position]
            if (regionItem != AlmanacPreferences.getRegion(activity)) {
                EventBus.getDefault().post(SettingChangeEvent())
            }
        }
    }

    /**
     * This runs on every resume, including a return from the system notification settings. It
     * re-issues the weather, time and month notifications that are switched on each time.
     */
    override fun onResume() {
        super.onResume()
        if (AlmanacPreferences.getNotifyWeather(activity)) {
            showWeaNotify()
        }
        AlmanacNotifier.showTimeStickly(activity)
        AlmanacNotifier.showBigContentNotification(activity)
    }

    /**
     * Shared by the weather switch and onResume. It shows the weather notification, then marks the
     * weather update status as true and applies the default weather update setting.
     */
    private fun showWeaNotify() {
        AlmanacNotifier.showWethStickly(activity, true)
        WeatherHelper.setUpdateStatus(activity, true)
        WeatherHelper.wethDefaultUpdateSetting(activity)
    }
}
