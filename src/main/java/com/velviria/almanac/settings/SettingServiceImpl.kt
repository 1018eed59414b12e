/*
 * Exposes the settings module through a shared service interface: it opens settings screens,
 * forwards message actions and loading, and answers feature-toggle queries. Each toggle getter
 * reads a boolean from MmkvStore on every access, so nothing is cached and a saved change shows up
 * on the next read. Toggles fall into two groups. Free ones default to true when no value has been
 * stored. VIP-gated ones first ask PayManager and return false for non-VIP users whatever is
 * stored.
 */
package com.velviria.almanac.settings

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.createIntent
import com.velviria.almanac.settings.activity.FeiXingSettingActivity
import com.velviria.almanac.settings.activity.ModeSettingActivity
import com.velviria.almanac.settings.activity.NotificationSettingActivity
import com.velviria.almanac.settings.bean.MessageItem
import com.velviria.almanac.utils.MmkvStore

import app.message.MessageActionDispatcher
import app.message.MessageLoader
import setting.service.SettingService

/**
 * ARouter registers this class under the path, so callers look the service up by that string
 * rather than by the class name.
 */
@Route(path = "/setting/service/main")
class SettingServiceImpl : SettingService {

    /**
     * Wraps the loose arguments into a MessageItem, with title on the item and action plus content
     * in its Extra, so the dispatcher can handle it like any other message; context may be null
     * and is passed through unchanged.
     */
    override fun dealWithAction(context: Context?, title: String?, content: String?, action: Int) {
        val item = MessageItem().apply {
            this.title = title
            this.extra = MessageItem.Extra(action, content)
        }
        MessageActionDispatcher.dealWithAction(item, context)
    }

    /**
     * A null context yields a null intent, and the safe calls then skip starting anything.
     */
    override fun openRemindSetting(context: Context?) {
        val intent = context?.createIntent(NotificationSettingActivity::class.java)
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application, so the flag is added only in that case.
        if (context !is Activity) {
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context?.startActivity(intent)
    }

    override fun openModeSettingUI(context: Context, type: String?) {
        ModeSettingActivity.startUI(context, type)
    }

    override fun openFeiXingSettingUI(context: Context) {
        FeiXingSettingActivity.startUI(context)
    }

    override fun loadMessageData(context: Context?) {
        MessageLoader.loadMessageData(context)
    }

    /**
     * Free toggle: a key that was never saved reads as true, so the feature starts enabled.
     */
    override val isZeRiOpen: Boolean get() {
        return MmkvStore.getBoolData("SETTING_CALENDAR_ZERI", true)
    }

    override val isTodayQuataTorOpen: Boolean get() {
        return MmkvStore.getBoolData("SETTING_CALENDAR_QUATATOR", true)
    }

    override val isJiShenDirectOpen: Boolean get() {
        return MmkvStore.getBoolData("SETTING_CALENDAR_DIRECTION", true)
    }

    override val isGarraTixOpen: Boolean get() {
        return MmkvStore.getBoolData("SETTING_CALENDAR_GARRATIX", true)
    }

    override val isBaiBaoXiangOpen: Boolean get() {
        return MmkvStore.getBoolData("SETTING_CALENDAR_BAIBAO", true)
    }

    override val isFeiXingOpen: Boolean get() {
        return MmkvStore.getBoolData("SETTING_CALENDAR_FEIXING", true)
    }

    override val isJieMengOpen: Boolean get() {
        return MmkvStore.getBoolData("SETTING_CALENDAR_DREAM", true)
    }

    override val isJieQiOpen: Boolean get() {
        return MmkvStore.getBoolData("SETTING_CALENDAR_FESTIVAL", true)
    }

    override val isCalendarGanZhiEnable: Boolean get() {
        return MmkvStore.getBoolData("SETTING_CALENDAR_GANZHI", true)
    }

    /**
     * Nothing to set up, since every getter reads the store directly.
     */
    override fun init(context: Context) {
    }

    /**
     * VIP gate: for a non-VIP user this returns false even if the stored value is true. The store
     * is read only when the user is VIP, and that read passes no explicit default.
     */
    override val isCalendarHuangDaoEnable: Boolean get() {
        if (!PayManager.isVip())
            return false
        return MmkvStore.getBoolData("SETTING_CALENDAR_HUANGDAO")
    }

    override val isCalendarNianBaEnable: Boolean get() {
        if (!PayManager.isVip())
            return false
        return MmkvStore.getBoolData("SETTING_CALENDAR_NIANBA")
    }

    override val isCalendarShiErShenEnable: Boolean get() {
        if (!PayManager.isVip())
            return false
        return MmkvStore.getBoolData("SETTING_CALENDAR_SHIERSHEN")
    }

    /**
     * One of the ungated FeiXing toggles, which default to true like the calendar ones above.
     */
    override val isFeiXingAboutEnable: Boolean get() {
        return MmkvStore.getBoolData("SETTING_FEI_XING_ABOUT", true)
    }

    /**
     * Gated the same way as isCalendarHuangDaoEnable, so losing VIP hides this item without
     * clearing its stored value.
     */
    override val isFeiXingCourseEnable: Boolean get() {
        if (!PayManager.isVip())
            return false
        return MmkvStore.getBoolData("SETTING_FEI_XING_COURSE")
    }

    override val isFeiXingDayEnable: Boolean get() {
        if (!PayManager.isVip())
            return false
        return MmkvStore.getBoolData("SETTING_FEI_XING_DAY")
    }

    override val isFeiXingHourEnable: Boolean get() {
        if (!PayManager.isVip())
            return false
        return MmkvStore.getBoolData("SETTING_FEI_XING_HOUR")
    }

    override val isFeiXingJiuGongEnable: Boolean get() {
        return MmkvStore.getBoolData("SETTING_FEI_XING_JIU_GONG", true)
    }

    override val isFeiXingLayoutEnable: Boolean get() {
        if (!PayManager.isVip())
            return false
        return MmkvStore.getBoolData("SETTING_FEI_XING_LAYOUT")
    }

    override val isFeiXingMonthEnable: Boolean get() {
        if (!PayManager.isVip())
            return false
        return MmkvStore.getBoolData("SETTING_FEI_XING_MONTH")
    }

    override val isFeiXingSanYuanEnable: Boolean get() {
        if (!PayManager.isVip())
            return false
        return MmkvStore.getBoolData("SETTING_FEI_XING_SAN_YUAN")
    }

    override val isFeiXingSongEnable: Boolean get() {
        return MmkvStore.getBoolData("SETTING_FEI_XING_SONG", true)
    }

    override val isFeiXingYearEnable: Boolean get() {
        if (!PayManager.isVip())
            return false
        return MmkvStore.getBoolData("SETTING_FEI_XING_YEAR")
    }
}
