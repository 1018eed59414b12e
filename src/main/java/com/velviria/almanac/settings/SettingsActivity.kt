/*
 * Settings screen for the almanac that ties each row of the layout to a stored preference, a
 * dialog or popup, or another screen. Toggle rows treat the view's selected state as the current
 * value: a click flips it, saves it and posts an EventBus refresh event or updates a notification.
 * Language and region rows open a SettingPopupWindow whose picks come back through onClick. A
 * changed pick sets isChange, and onBack then clears cached data and relaunches the app in a new
 * task instead of simply finishing.
 */
package com.velviria.almanac.settings

import android.app.AlertDialog
import android.content.Intent
import androidx.activity.viewModels
import app.almanac.notify.AlmanacNotifier
import app.cache2.AlmanacCacheManager
import app.helper.LanguageHelper
import app.message.CacheUtil
import app.provider.ModuleProviders
import app.settings.popup.SettingPopupWindow
import almanac.router.ModuleRouter
import city.WeatherHelper
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.event.RefreshAlmanacEvent
import com.velviria.almanac.base.bean.event.RefreshWNLEvent
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.luopan.CompassSensorManager
import com.velviria.almanac.settings.activity.NotificationSettingActivity
import com.velviria.almanac.settings.databinding.AlcActivitySettingsBinding
import com.velviria.almanac.settings.dialog.SettingBottomCardDialog
import com.velviria.almanac.settings.dialog.SettingFestivalDialog
import com.velviria.almanac.settings.vm.CalendarSettingVm
import com.velviria.almanac.util.ReviewHelper
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.ResourceUtils
import com.umeng.analytics.MobclickAgent
import de.greenrobot.event.EventBus
import oms.mmc.util.DateFormatUtils
import logging.LogUtils

class SettingsActivity : BindingBaseUI<AlcActivitySettingsBinding>(), SettingPopupWindow.OnPopupItemClickListener {

    private val viewModel by viewModels<CalendarSettingVm>()

    private var mLanguagePopupWindow: SettingPopupWindow? = null
    private var mRegionPopupWindow: SettingPopupWindow? = null
    private var mLanguageArray: Array<String>? = null
    private var mRegionArray: Array<String>? = null
    /**
     * Language and region indexes as they were when the screen opened. onClick compares newly
     * saved indexes against these to decide whether a restart is needed.
     */
    private var languageItem = 0
    private var regionItem = 0
    /**
     * Set in onClick and never reset. Picking a different language and then returning to the first
     * one still leaves it true, so leaving the screen restarts the app.
     */
    private var isChange = false

    /**
     * Lazy, so the compass sensor manager is only built the first time the sensor row is clicked.
     */
    private val sensorManager: CompassSensorManager by lazy {
        CompassSensorManager(this)
    }

    override fun initBinding(binding: AlcActivitySettingsBinding) {

    }

    override fun initViews() {
        viewBinding.actionbar.setLeftIconClick { onBackPressed() }

        mLanguageArray = resources.getStringArray(R.array.almanac_language_items)
        mRegionArray = resources.getStringArray(R.array.almanac_region_items)

        // The starting language comes from LanguageHelper, not from AlmanacPreferences. It is also
        // used below as an index into mLanguageArray, so it must be a valid position in that
        // array.
        languageItem = LanguageHelper.LANGUAGECODE
        regionItem = AlmanacPreferences.getRegion(this)
        //周首
        viewBinding.tvWeekStart.text = viewModel.getCacheWeekHead(this)
        viewBinding.btnWeekStart.setMultipleClick {
            // The callback receives the chosen label. RefreshWNLEvent is posted only after a
            // choice is made, not when the popup opens.
            viewModel.showWeekStarPopWindow(it) {
                viewBinding.tvWeekStart.text = it
                EventBus.getDefault().post(RefreshWNLEvent())
            }
        }

        //底部卡片显示设置
        viewBinding.btnBottomCard.setMultipleClick {
            showBottomCardDialog()
        }

        //默认显示页面设置
        val defaultPageIndex = AlmanacPreferences.getHomeMode(this)
        val array = ResourceUtils.getStringArray(R.array.almanac_default_items)
        // The saved home-mode index is used directly as an array index, so it must fall within
        // almanac_default_items.
        viewBinding.tvDefaultPage.text = array[defaultPageIndex]
        viewBinding.btnDefault.setMultipleClick {
            viewModel.showDefaultPopWindow(it) {
                viewBinding.tvDefaultPage.text = it
            }
        }
        //公历节假日
        viewBinding.btnFestivalSetting.setMultipleClick {
            showFestivalDialog()
        }
        //农历节假日
        viewBinding.btnWNLFestivalSetting.setMultipleClick {
            showWNLFestivalDialog()
        }
        // Called once when the views are set up and again before each festival dialog opens, so
        // each dialog reads list data from a fresh update.
        viewModel.updateSwitch()
        //节日动画开启或关闭
        viewBinding.btnFestivalImg1.isSelected = AlmanacPreferences.getHLFestivalImg(this)
        viewBinding.btnFestivalImg1.setMultipleClick {
            // The selected state is flipped before it is saved, so the stored value always matches
            // what the toggle now shows.
            it.isSelected = !it.isSelected
            AlmanacPreferences.setHLFestivalImg(this, it.isSelected)
            EventBus.getDefault().post(RefreshAlmanacEvent())
        }
        //干支显示或隐藏
        viewBinding.btnGanZhi.isSelected = AlmanacPreferences.isShowGanzhi(this)
        viewBinding.btnGanZhi.setMultipleClick {
            it.isSelected = !it.isSelected
            AlmanacPreferences.setShowGanzhi(this, it.isSelected)
            EventBus.getDefault().post(RefreshWNLEvent())
        }

        //黄历订阅提醒
        viewBinding.btnAlmanacRemind.setMultipleClick { ModuleProviders.getInstance().homeProvider.openRemindSetting(this, 0) }

        //节日订阅提醒
        viewBinding.btnFestivalRemind.setMultipleClick { ModuleProviders.getInstance().homeProvider.openRemindSetting(this, 1) }

        //宫峰订阅提醒
        viewBinding.btnGongFengRemind.setMultipleClick { ModuleProviders.getInstance().homeProvider.openRemindSetting(this, 2) }

        //推送提醒
        viewBinding.btnPushRemind.setMultipleClick { startActivity(Intent(this, NotificationSettingActivity::class.java)) }

        //日历栏开启或关闭
        val notiftyCalendar = AlmanacPreferences.getNotifyCalendar(this)
        viewBinding.btnNotifyCalendar.isSelected = notiftyCalendar
        viewBinding.btnNotifyCalendar.setMultipleClick {
            // Without notification permission the toggle is neither flipped nor saved. The dialog
            // offers the system settings, and the user must tap the row again after granting
            // permission.
            if (AlmanacNotifier.hasNotificationPermission(this)) {
                it.isSelected = !it.isSelected
                AlmanacPreferences.setNotiftyCalendar(this, it.isSelected)
                if (it.isSelected) {
                    AlmanacNotifier.showTimeStickly(this)
                } else {
                    AlmanacNotifier.cancleTimeStickly(this)
                }
            } else {
                showPermissionTips()
            }
        }
        //天气通知
        val notifyWeather = AlmanacPreferences.getNotifyWeather(this)
        viewBinding.btnNotifyWeather.isSelected = notifyWeather
        viewBinding.btnNotifyWeather.setMultipleClick {
            if (AlmanacNotifier.hasNotificationPermission(this)) {
                it.isSelected = !it.isSelected
                // The weather flag is written under a raw key rather than through a dedicated
                // setter. The analytics event records the new state as the text "true" or "false".
                AlmanacPreferences.setBoolean(this, "enable_show_local_weth", it.isSelected)
                MobclickAgent.onEvent(this, "local_ntfy_weth_settings", it.isSelected.toString())
                if (it.isSelected) {
                    showWeaNotify()
                } else {
                    AlmanacNotifier.cancelWethStickly(this)
                }
            } else {
                showPermissionTips()
            }
        }
        //月历通知
        val notifyMonth = AlmanacPreferences.getNotifyMonth(this)
        viewBinding.btnNotifyMonth.isSelected = notifyMonth
        viewBinding.btnNotifyMonth.setMultipleClick {
            if (AlmanacNotifier.hasNotificationPermission(this)) {
                it.isSelected = !it.isSelected
                // Unlike the calendar row above, this row shows or cancels the notification first
                // and saves the preference afterwards.
                if (it.isSelected) {
                    AlmanacNotifier.showBigContentNotification(this)
                } else {
                    AlmanacNotifier.cancleMonthStickly(this)
                }
                AlmanacPreferences.setNotifyMonth(this, it.isSelected)
            } else {
                showPermissionTips()
            }
        }
        // Sensor 指南针传感器
        viewBinding.btnSensor.setMultipleClick {
            sensorManager.showUseSensorTypeDialog(it.context)
        }

        //语言设置
        viewBinding.tvLang.text = mLanguageArray?.get(languageItem)
        viewBinding.tvRegion.text = mRegionArray?.get(regionItem)
        viewBinding.settingRegionLayout.setMultipleClick { showRegionPopupWindow() }
        viewBinding.settingLanguageLayout.setMultipleClick { showLanguagePopupWindow() }

        //缓存设置
        setCacheText()
        viewBinding.btnClearCache.setMultipleClick { clean() }
        //去评分
        viewBinding.btnRate.setMultipleClick {
            ReviewHelper.startComment(this){}
        }
        //意见反馈
        viewBinding.btnFeedback.setMultipleClick{
            ModuleRouter.goCustomService()
        }
    }

    /**
     * Back presses go through onBack, so a language or region change triggers the restart path
     * rather than a plain finish.
     */
    override fun onBackPressed() {
        onBack()
    }

    /****************公历节假日显示选择********************/

    private fun showFestivalDialog() {
        viewModel.updateSwitch()

        // Passes 1 to open the Gregorian holiday list. The lunar holiday dialog below uses
        // newInstance with no argument and reads a different list.
        val dialog = SettingFestivalDialog.newInstance(1)
        dialog.setDataList(viewModel.festivalSettingListData.value)
        dialog.showNow(supportFragmentManager)
    }

    private fun showWNLFestivalDialog() {
        viewModel.updateSwitch()

        val dialog = SettingFestivalDialog.newInstance()
        dialog.setDataList(viewModel.wnlFestivalSettingListData.value)
        dialog.showNow(supportFragmentManager)
    }

    /****************展示底部卡片设置********************/

    private fun showBottomCardDialog() {
        SettingBottomCardDialog.newInstance().also {
            it.setDataList(viewModel.calendarSettingListData.value)
            it.showNow(supportFragmentManager)
        }
    }

    /****************语言选择********************/

    private fun showLanguagePopupWindow() {
        // The popup is created once and reused. The activity is its listener, and onClick tells
        // the two popups apart by comparing references.
        if (mLanguagePopupWindow == null) {
            mLanguagePopupWindow = SettingPopupWindow(this, mLanguageArray, this)
        }
        // The popup opens with the currently saved language highlighted.
        val index = AlmanacPreferences.getLanguage(this)
        mLanguagePopupWindow?.show(window?.decorView, index)
    }

    /****************国区选择********************/

    private fun showRegionPopupWindow() {
        if (mRegionPopupWindow == null) {
            mRegionPopupWindow = SettingPopupWindow(this, mRegionArray, this)
        }
        val index = AlmanacPreferences.getRegion(this)
        mRegionPopupWindow!!.show(window?.decorView, index)
    }

    override fun onClick(popup: SettingPopupWindow?, position: Int) {
        if (popup == mLanguagePopupWindow) {
            //如果是语言选择
            AlmanacPreferences.setLanguage(this, position)
            // The index is read back after saving and compared with languageItem. For example,
            // opening the screen at 0 and picking 2 reads 2, which differs, so the locale is
            // applied and isChange is set.
            val index = AlmanacPreferences.getLanguage(this)
            val language = mLanguageArray!![position]
            viewBinding.tvLang.text = language

            //如果之前和现在的设置都不一样时，才应该有反应
            if (languageItem != index) {
                // The new locale's resource configuration is applied right away, but only when the
                // language actually differs.
                LanguageHelper.updateResConfig(this, LanguageHelper.getResLocal(this@SettingsActivity))
                isChange = true
            }
        } else if (popup == mRegionPopupWindow) {
            //如果是国区选择
            AlmanacPreferences.setRegion(this, position)
            // The region is also written to the static LanguageHelper.REGION, so it takes effect
            // immediately in addition to being saved.
            LanguageHelper.REGION=position
            val index = AlmanacPreferences.getRegion(this)
            val region = mRegionArray!![position]
            viewBinding.tvRegion.text = region
            if (regionItem != index) {
                isChange = true
            }
        }
    }

    /**
     * Each time the screen resumes, weather is set up again if its flag is on, and the calendar
     * and month notifier calls run whatever state the toggles are in.
     */
    override fun onResume() {
        super.onResume()

        //开启天气
        if (AlmanacPreferences.getNotifyWeather(this)) {
            showWeaNotify()
        }
        //状态栏日历
        AlmanacNotifier.showTimeStickly(this)
        //更新月历
        AlmanacNotifier.showBigContentNotification(this)
    }

    private fun onBack() {
        if (isChange) {
            // Tells broadcast receivers that the locale changed before any cached state is torn
            // down.
            sendBroadcast(Intent("oms.mmc.almanac.ACTION_LOCALE_CHANGED"))

            //关闭和删除所有工作
            AlmanacCacheManager.getInstance().clearAll()
            AlmanacDataProvider.release(applicationContext)
            finish()

            // 重新启动应用
            val launchIntentForPackage = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
            if (DateFormatUtils.hasHoneycomb()) {
                // CLEAR_TASK together with NEW_TASK removes the existing task and starts the
                // launch activity as the root of a new one.
                launchIntentForPackage!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(launchIntentForPackage)
            } else {
                // On older platforms CLEAR_TASK is not used. A restart broadcast is sent and the
                // launch intent is started as it is.
                sendBroadcast(Intent("oms.mmc.action_restart_application"))
                startActivity(launchIntentForPackage)
            }
        } else {
            finish()
        }
    }

    private fun clean() {
        CacheUtil.cleanApplicationData(this)
        // The label is refreshed after clearing, so it drops the size text whenever the new size
        // reads as zero.
        setCacheText()
    }

    private fun setCacheText() {
        var cache = ""
        try {
            cache = CacheUtil.getCacheSize(this)
            // Any size text whose leading number is zero, for example "0.0KB", is hidden, leaving just the
            // clear-cache label. A failed size lookup also leaves the suffix empty.
            if (cache.takeWhile { it.isDigit() || it == '.' }.toDoubleOrNull() == 0.0)
                cache = ""
        } catch (e: Exception) {
        }
        // For example, a lookup result of "12.5MB" is appended after the clear-cache label, while
        // "0.0KB" or a failed lookup adds nothing.
        viewBinding.tvCache.text = getString(R.string.alc_setting_content_cache_clear) + cache
    }

    /****************展示天气通知********************/

    private fun showWeaNotify() {
        // Any failure from the notifier or the weather setup is logged and not thrown, so neither
        // the toggle click nor onResume fails because of it.
        try {
            AlmanacNotifier.showWethStickly(this, true)
            WeatherHelper.setUpdateStatus(this, true)
            WeatherHelper.wethDefaultUpdateSetting(this)
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
    }

    private fun showPermissionTips() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.alc_city_dialog_title))
            .setMessage(getString(R.string.alc_notification_permission))
            .setPositiveButton(getString(R.string.base_dialog_confirm)) { dialog, _ ->
                AlmanacNotifier.openNotifySetting(this)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.base_dialog_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
