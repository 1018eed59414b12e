/*
 * Runs the settings screen: onCreate loads the option arrays, and initView reads the stored
 * preferences into snapshot fields, binds each switch with its preference key as tag, and fills
 * the popup labels. A switch change is saved at once through onCheckedChanged, and a popup choice
 * through onClick(window, position). Leaving by the back key or the toolbar home button runs
 * onBack, which compares the stored preferences with the snapshot. If the language, region,
 * display or festival settings changed, onBack clears caches and relaunches the app's task;
 * otherwise it only finishes. The banner ad and the VIP buy button are hidden when the ad VIP is
 * unlocked, checked both on create and after a successful payment.
 */
package com.velviria.almanac.settings;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.enum_.Module;
import com.velviria.almanac.base.pay.BraraTraBase;
import com.velviria.almanac.base.pay.UnlockManager;
import com.velviria.almanac.base.service.PublicHolidayRemindService;
import com.velviria.almanac.base.view.AlcSettingSwitchView;
import com.velviria.almanac.thirdlibrary.busevent.BusEventType;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.util.Calendar;

import almanac.promo.PushNotifyBase;
import app.almanac.notify.AlmanacNotifier;
import app.analytics2.EventReporter;
import app.analytics2.EventTracker;
import app.cache2.AlmanacCacheManager;
import app.gm.service.GmAdServiceFacade;
import app.helper.AppPackageUtils;
import app.helper.LanguageHelper;
import app.message.CacheUtil;
import app.provider.ModuleProviders;
import app.settings.popup.SettingPopupWindow;
import app.version.PayVersionListener;
import almanac.router.ModuleEventDispatcher;
import calendar.facade.OrderLauncher;
import city.WeatherHelper;
import remind.AppCleaner;
import setting.nav.SettingNavigator;
import de.greenrobot.event.EventBus;

import oms.mmc.util.AppVersionUtils;
import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.LogUtil;

/**
 * 设置界面
 */
public class SettingActivity extends AlcBaseAdActivity
        implements AlcSettingSwitchView.OnSettingSwitchCheckedListener, View.OnClickListener, SettingPopupWindow.OnPopupItemClickListener, PayVersionListener {

    /**
     * Version helper registered under "alc_key_settings"; onCreate throws when it is missing, so
     * the rate click in onClick can use it without a null check.
     */
    private PushNotifyBase mSettingVersion;
    /**
     * Snapshot taken in initView and never updated by the switches, so onBack can compare it with
     * the stored preferences to see what changed while the screen was open.
     */
    private boolean enableInternationalDay, enableTraditionalDay, enableNativeDay, enableJieQi,
            enableLocalPush,
            enableDaoDay, enableFoDay, isOpenLiteVersion;
    /**
     * Popup selections captured in initView; languageItem comes from LanguageHelper.LANGUAGECODE,
     * not preferences, and firstDayItem is a popup position (0 to 2 for the three named week
     * heads), not a Calendar constant.
     */
    private int animationItem, languageItem, regionItem, firstDayItem;
    /**
     * Window flags captured at start; in onBack a change to these only sends an analytics event
     * and never forces the restart.
     */
    private boolean enableBadWeatherWindow;
    private boolean enableFestivalWindow;
    private boolean enableNotesWindow;
    /**
     * Labels that show the current choice of each popup; set in initView and again in
     * onClick(window, position).
     */
    private TextView mLanguageTextView, mRegionTextView, mFirstDayTextView, mAnimationTextView;
    /**
     * Loaded from resources in onCreate before initView runs, because stored positions index
     * straight into them.
     */
    private String[] mLanguageArray, mRegionArray, mFirstDayArray, mAnimationArray;
    /**
     * Each popup is created on first open and reused; onClick(window, position) tells them apart
     * by identity.
     */
    private SettingPopupWindow mLanguagePopupWindow, mRegionPopupWindow, mFirstDayPopupWindow, mAnimationPopupWindow;
    /**
     * Stays null until initAdShow adds the banner, which is why hideAdAndBuy checks it.
     */
    private View fbBannerAdView;
    /**
     * isCalendar is "home mode is 0" and isGanzhi is the stem-branch display flag, both as read in
     * initView; onBack uses them to decide on a restart.
     */
    private boolean isCalendar, isGanzhi, isOpenShakeVoice;
    private TextView mClearCacheTextView;
    /**
     * Bound at the end of initView, so it is null before initView has run.
     */
    private TextView mTvBuyVip;
    private BraraTraBase shunLiPayManager;

    /**
     * Converts a Calendar day constant to a first-day popup row: SUNDAY (1) gives 0, MONDAY (2)
     * gives 1, SATURDAY (7) gives 2, and any other value gives first - 1, so 4 gives 3. For the
     * three named days it is the inverse of the position switch in onClick(window, position).
     */
    private int getWeekHeadPosition(int first) {
        int head = 0;
        switch (first) {
            case Calendar.SUNDAY: // 周日
                head = 0;
                break;
            case Calendar.MONDAY: // 周一
                head = 1;
                break;
            case Calendar.SATURDAY: // 周六
                head = 2;
                break;
            default:
                head = first - 1;
                break;
        }
        return head;
    }

    /**
     * 隐藏广告和购买按钮
     */
    private void hideAdAndBuy() {
        //隐藏广告视图
        if (fbBannerAdView != null) {
            // Null when initAdShow never inserted a banner, so nothing is hidden then.
            fbBannerAdView.setVisibility(View.GONE);
        }

        //隐藏购买按钮
        if (mTvBuyVip != null) {
            mTvBuyVip.setVisibility(View.GONE);
        }

        //通知主页刷新
        BusEventType eventType = new BusEventType(BusEventType.EventType.UPDATE_HUANGLI_ITEMS);
        // Posted on the default EventBus so subscribers rebuild their almanac items and calendar
        // cards; both events go out even when neither view was found.
        EventBus.getDefault().post(eventType);

        BusEventType cardEventType = new BusEventType(BusEventType.EventType.UPDATE_CALENDAR_CARDS);
        EventBus.getDefault().post(cardEventType);
    }

    /**
     * 初始化广告显示
     */
    private void initAdShow() {
        //是否购买过VIP
        boolean isSubAdVip = UnlockManager.isSubAdVip(this);
        // A VIP user only loses the buy button; anyone else gets a banner inserted at index 0 of
        // the container, above every other row. mTvBuyVip must already be bound by initView.
        if (isSubAdVip) {
            //购买过直接消掉
            mTvBuyVip.setVisibility(View.GONE);
        } else {
            fbBannerAdView = GmAdServiceFacade.getFbBannerAdView(this);
            ((LinearLayout) findViewById(R.id.Setting_llContainer)).addView(fbBannerAdView, 0);
        }
    }

    /**
     * Shows the clear-cache label followed by the cache size. A zero size string, such as "0.0B",
     * and any error while measuring both leave the label with no size.
     */
    private void setCacheText() {
        // Starting empty means both the zero case and a thrown error end with the bare label.
        String sCache = "";
        try {
            //缓存大小显示为0.0时不显示
            sCache = CacheUtil.getCacheSize(getActivity());
            // The pattern needs a zero, a dot, one or more zeros, then optional spaces and
            // letters: "0.00 KB" is blanked, while "0.50MB" fails at the 5 and is shown.
            if (sCache.matches("0\\.0+\\s*[A-Za-z]*")) {
                sCache = "";
            }
        } catch (Exception e) {
            sCache = "";
        }
        // The size is appended straight after the label text with no separator.
        mClearCacheTextView.setText(getString(R.string.alc_setting_content_cache_clear) + sCache);
    }

    /**
     * 设置一个切换器
     *
     * @param tag      SharedPreferences对应的Key,以及作为tag()
     * @param listener 监听器
     */
    private void setUpSwitch(int resId, int txtId, boolean checked, Object tag, AlcSettingSwitchView.OnSettingSwitchCheckedListener listener) {
        // The label keeps its switch as tag, so a tap on the text falls through to the last branch
        // of onClick, which forwards it to the switch.
        AlcSettingSwitchView switchView = (AlcSettingSwitchView) findViewById(resId);
        final TextView textView = (TextView) findViewById(txtId);
        textView.setTag(switchView);
        textView.setOnClickListener(this);
        // The listener is attached only after the initial state is set, so showing the stored
        // value does not go through onCheckedChanged via this listener.
        switchView.setChecked(checked);
        // The tag is the preference key; onCheckedChanged casts it to String, so every caller
        // passes a String.
        switchView.setTag(tag);
        switchView.setOnSettingSwitchCheckedListener(listener);
    }

    @Override
    public void onCheckedChanged(AlcSettingSwitchView switchView, boolean isChecked) {
        // Every change is saved first: "home_mode" is stored inverted (checked gives mode 0,
        // unchecked gives 1), and any other tag is written as a boolean under its own key. The
        // chain below only adds side effects for certain keys; the festival type keys have none
        // here and are handled by onBack.
        String tag = (String) switchView.getTag();
        if ("home_mode".equals(tag)) {
            AlmanacPreferences.setHomeMode(this, isChecked ? 0 : 1);
            onEvent("默认启动万年历", isChecked ? "是" : "否");
        } else {
            AlmanacPreferences.setBoolean(this, tag, isChecked);
        }
        if ("enable_show_local_notify".equals(tag)) {//是否显示常驻通知栏
            EventTracker.onEvent(this, "local_notify_settings", String.valueOf(isChecked));//分析统计
            if (isChecked) {
                // The persistent time notification is shown or cancelled at once, not on leaving
                // the screen.
                AlmanacNotifier.showTimeStickly(this);
            } else {
                AlmanacNotifier.cancleTimeStickly(this);
            }
        } else if ("enable_show_local_weth".equals(tag)) {//是否显示天气预报通知栏
            EventTracker.onEvent(this, "local_ntfy_weth_settings", String.valueOf(isChecked));//分析统计
            if (isChecked) {
                // Turning weather on also enables weather updates and applies the default update
                // setting before the flag is recorded.
                AlmanacNotifier.showWethStickly(this, true);
                WeatherHelper.setUpdateStatus(this, true);
                WeatherHelper.wethDefaultUpdateSetting(this);
            } else {
                AlmanacNotifier.cancelWethStickly(this);
            }
            AlmanacPreferences.setNotifyWeather(this, isChecked);
        } else if ("notify_jeiri_jieqi".equals(tag)) {//本地节日提醒
            // Started for both on and off, after the new value has already been written above.
            startService(new Intent(this, PublicHolidayRemindService.class));
        } else if ("notify_lunar_1_15".equals(tag)) {//默认1号和15号 提醒
            // Called for both states, after the flag has been saved.
            AppCleaner.startRemind(this);
        } else if ("notify_voice_enable".equals(tag)) {//是否开启语音提醒
            AlmanacPreferences.setVoiceEnable(this, isChecked);
        } else if ("enable_auto_update".equals(tag)) {//是否开启自动更新
            AlmanacPreferences.setAutoUpdate(this, isChecked);
        } else if ("notify_festival_window".equals(tag)) {//节气节日弹窗
            AlmanacPreferences.setBoolean(this, "notify_festival_window", isChecked);
        } else if ("notify_bad_weather_window".equals(tag)) {//恶劣天气弹窗
            AlmanacPreferences.setBoolean(this, "notify_bad_weather_window", isChecked);
        } else if ("notify_notes_window".equals(tag)) { //提醒记事弹窗
            AlmanacPreferences.setBoolean(this, "notify_notes_window", isChecked);
        } else if ("key_lite_version_is_open".equals(tag)) {//设置简专业版是否开启
            AlmanacPreferences.setOpenLiteAlamanac(this, isChecked);
        } else if ("key_lite_shake_is_open".equals(tag)) {//设置是否开启黄历摇一摇
            AlmanacPreferences.setOpenShake(this, isChecked);
            EventReporter.eventHuangShakeOff(this, isChecked);
        } else if ("key_lite_shake_voice_open".equals(tag)) {//设置是否开启摇一摇音效
            AlmanacPreferences.setOpenShakeVoice(this, isChecked);
        } else if ("show_ganzhi".equals(tag)) {//是否展示四柱干支
            AlmanacPreferences.setShowGanzhi(this, isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        // Known ids open popups or other screens; any other TextView reaching the last branch is a
        // switch label bound by setUpSwitch.
        int vId = v.getId();
        if (vId == R.id.setting_animation_layout) {//万年历动画
            showAnimationPopupWindow();

        } else if (vId == R.id.setting_user_order_text) {//进入订单页面
            OrderLauncher.launchOrder(getActivity());

        } else if (vId == R.id.setting_order_text) {//购买清除广告
            GmAdServiceFacade.getBuyClearAdStatus(getActivity());

        } else if (vId == R.id.setting_firstday_layout) {//一周首日布局
            showFirstDayPopupWindow();

        } else if (vId == R.id.setting_region_layout) {//地区选择布局
            showRegionPopupWindow();

        } else if (vId == R.id.setting_language_layout) {//语言切换布局
            showLanguagePopupWindow();

        } else if (vId == R.id.setting_help_feedback_text) {//意见反馈
            ModuleEventDispatcher.dealWithModule(getActivity(), Module.ServiceConsultation);

        } else if (vId == R.id.setting_help_rate_text) {//评分系统里的评分
            // mSettingVersion is guaranteed non-null by the check in onCreate.
            mSettingVersion.onClickRate();

        } else if (vId == R.id.setting_version_update_text) {//设置里的版本更新
            // Only reports the click; no update check is started here.
            EventTracker.onEvent(this, "update_click");

        } else if (vId == R.id.setting_help_about_text) {//设置-关于
            SettingNavigator.launchAbout();

        } else if (vId == R.id.setting_kecheng_tv) {//课程入口
            ModuleProviders.getInstance().getFeatureProvider().openBookCourseMainUi(getActivity());

        } else if (vId == R.id.setting_clear_cache_text) {//清除缓存
            CacheUtil.cleanApplicationData(getActivity());
            // The size is measured again after clearing so the label shows the new value, or no
            // size once it matches the zero pattern.
            setCacheText();
        } else if (vId == R.id.Setting_tvBuyAdVip) {
            ModuleProviders.getInstance().getFeatureProvider().openVipIntroUI(getActivity());


        } else {
            if (v instanceof TextView) {//其他TextView视图
                // The tag is set only by setUpSwitch, so a TextView without a switch tag does
                // nothing here.
                Object tag = v.getTag();
                if (tag != null && tag instanceof AlcSettingSwitchView) {
                    AlcSettingSwitchView switchView = (AlcSettingSwitchView) tag;
                    // Passes the switch to its own click handler, the same path as tapping the
                    // switch, which then ends in onCheckedChanged.
                    switchView.onClick(switchView);
                }
            }
        }
    }

    private void showAnimationPopupWindow() {
        // Created on first use; later opens reuse the same window so onClick can compare by
        // identity.
        if (mAnimationPopupWindow == null) {
            mAnimationPopupWindow = new SettingPopupWindow(this, mAnimationArray, SettingActivity.this);
        }
        // The stored value is used directly as the selected row.
        int animation = AlmanacPreferences.getAnimation(this);
        mAnimationPopupWindow.show(getWindow().getDecorView(), animation);
    }

    private void showFirstDayPopupWindow() {
        if (mFirstDayPopupWindow == null) {
            mFirstDayPopupWindow = new SettingPopupWindow(this, mFirstDayArray, SettingActivity.this);
        }
        int weekHead = AlmanacPreferences.getWeekHead(this);
        // The stored Calendar constant becomes a row, e.g. MONDAY (2) preselects row 1.
        int position = getWeekHeadPosition(weekHead);

        mFirstDayPopupWindow.show(getWindow().getDecorView(), position);
    }

    private void showLanguagePopupWindow() {
        if (mLanguagePopupWindow == null) {
            mLanguagePopupWindow = new SettingPopupWindow(this, mLanguageArray, SettingActivity.this);
        }
        // Preselects the stored language, while initView's label used LanguageHelper.LANGUAGECODE
        // instead.
        int language = AlmanacPreferences.getLanguage(this);
        mLanguagePopupWindow.show(getWindow().getDecorView(), language);
    }

    private void showRegionPopupWindow() {
        if (mRegionPopupWindow == null) {
            mRegionPopupWindow = new SettingPopupWindow(this, mRegionArray, SettingActivity.this);
        }
        int region = AlmanacPreferences.getRegion(this);
        mRegionPopupWindow.show(getWindow().getDecorView(), region);
    }

    /**
     * Reads all preferences into the snapshot fields, binds click listeners and switches, and
     * fills the labels. mAnimationArray, mLanguageArray, mRegionArray and mFirstDayArray must
     * already be loaded, because they are indexed here.
     */
    protected void initView() {
        boolean isOpenShake = AlmanacPreferences.isOpenShake(this);
        isOpenShakeVoice = AlmanacPreferences.isOpenShakeVoice(this);
        isOpenLiteVersion = AlmanacPreferences.isOpenLiteAlmanac(this);
        enableInternationalDay = AlmanacPreferences.getJrInternational(this);
        enableTraditionalDay = AlmanacPreferences.getJrTraditional(this);
        enableNativeDay = AlmanacPreferences.getJrNative(this);
        enableJieQi = AlmanacPreferences.getJrJieqi(this);
        boolean enableVoiceEnable = AlmanacPreferences.getVoiceEnable(this);
        enableLocalPush = AlmanacPreferences.getNotifyDaily(this);
        boolean enableLocalNotify = AlmanacPreferences.getNotifyCalendar(this);
        boolean enableLocalNotifyWeth = AlmanacPreferences.getNotifyWeather(this);
        boolean enableAutoUpdate = AlmanacPreferences.getAutoUpdate(this);
        enableDaoDay = AlmanacPreferences.getJrDaoJiao(this);
        enableFoDay = AlmanacPreferences.getJrFojiao(this);

        animationItem = AlmanacPreferences.getAnimation(this);
        // Taken from the static language code, while onBack compares it against
        // AlmanacPreferences.getLanguage.
        languageItem = LanguageHelper.LANGUAGECODE;

        regionItem = AlmanacPreferences.getRegion(this);
        enableBadWeatherWindow = AlmanacPreferences.getBoolean(this, "notify_bad_weather_window", true);
        // The festival window default depends on the build: false for GM builds, true for others.
        // onBack reads the key with the same defaults, so an unset key gives the same value on
        // both reads.
        if (AppPackageUtils.isGM(this)) {
            enableFestivalWindow = AlmanacPreferences.getBoolean(this, "notify_festival_window", false);
        } else {
            enableFestivalWindow = AlmanacPreferences.getBoolean(this, "notify_festival_window", true);
        }
        enableNotesWindow = AlmanacPreferences.getBoolean(this, "notify_notes_window", true);

        int firstDay = AlmanacPreferences.getWeekHead(this);
        firstDayItem = getWeekHeadPosition(firstDay);

        mLanguageTextView = (TextView) findViewById(R.id.setting_language_textview);
        mRegionTextView = (TextView) findViewById(R.id.setting_region_textview);
        mFirstDayTextView = (TextView) findViewById(R.id.setting_firstday_textview);
        mAnimationTextView = (TextView) findViewById(R.id.setting_animation_textview);

        findViewById(R.id.setting_user_order_text).setOnClickListener(this);
        findViewById(R.id.setting_order_text).setOnClickListener(this);
        findViewById(R.id.setting_language_layout).setOnClickListener(this);
        findViewById(R.id.setting_region_layout).setOnClickListener(this);
        findViewById(R.id.setting_firstday_layout).setOnClickListener(this);
        findViewById(R.id.setting_animation_layout).setOnClickListener(this);
        // 反馈意见
        if (AppPackageUtils.isGM(this)) {
            findViewById(R.id.setting_help_feedback_text).setOnClickListener(this);
            findViewById(R.id.setting_help_rate_text).setOnClickListener(this);
        } else {
            findViewById(R.id.setting_help_feedback_text).setVisibility(View.GONE);
            findViewById(R.id.setting_help_feedback_text_line).setVisibility(View.GONE);
            findViewById(R.id.setting_help_rate_text).setVisibility(View.GONE);
            findViewById(R.id.setting_help_rate_text_line).setVisibility(View.GONE);
        }
        // 版权，版本以及其它
        findViewById(R.id.setting_help_about_text).setOnClickListener(this);

        findViewById(R.id.setting_version_update_text).setOnClickListener(this);
        findViewById(R.id.setting_kecheng_tv).setOnClickListener(this);

        // GM builds hide the auto-update, notes-window and bad-weather rows and never bind the two
        // window switches, so those tags cannot reach onCheckedChanged there.
        if (AppPackageUtils.isGM(this)) {
            findViewById(R.id.setting_auto_update_view).setVisibility(View.GONE);
            findViewById(R.id.setting_notify_notes_window_root).setVisibility(View.GONE);
            findViewById(R.id.setting_notes_window_div).setVisibility(View.GONE);
            findViewById(R.id.setting_bad_weather_window_root).setVisibility(View.GONE);
            findViewById(R.id.setting_bad_weather_window_div).setVisibility(View.GONE);
        } else {
            setUpSwitch(R.id.setting_notify_notes_window, R.id.setting_notify_notes_window_tv, enableNotesWindow, "notify_notes_window", this);
            setUpSwitch(R.id.setting_bad_weather_window, R.id.setting_bad_weather_window_tv, enableBadWeatherWindow, "notify_bad_weather_window", this);
        }

        TextView updateTxt = findViewById(R.id.setting_version_update_text);
        String version = getString(R.string.alc_version_name, AppVersionUtils.getVersionName(this));
        // The version name is wrapped in parentheses, shrunk to 0.8 size and recoloured over its
        // whole length, then appended after the check-update text.
        SpannableString sb = new SpannableString("(" + version + ")");
        sb.setSpan(new RelativeSizeSpan(0.8f), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 缩小0.8
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.alc_version_color))
                , 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //部分改变颜色
        SpannableStringBuilder msg = new SpannableStringBuilder();
        msg.append(getString(R.string.almanac_check_update));
        msg.append(sb);
        updateTxt.setText(msg);

        setUpSwitch(R.id.setting_international_checkbox, R.id.setting_international_checkbox_tv, enableInternationalDay, "huangli_setting_internation", this);// 国际节日
        setUpSwitch(R.id.setting_traditional_checkbox, R.id.setting_traditional_checkbox_tv, enableTraditionalDay, "huangli_setting_traditional", this);// 传统节日
        setUpSwitch(R.id.setting_jieqi_checkbox, R.id.setting_jieqi_checkbox_tv, enableJieQi, "huangli_setting_jieqi", this);// 节气节日
        setUpSwitch(R.id.setting_voice_enable, R.id.setting_voice_enable_tv, enableVoiceEnable, "notify_voice_enable", this);// 是否启用语音提醒
        setUpSwitch(R.id.setting_native_checkbox, R.id.setting_native_checkbox_tv, enableNativeDay, "huangli_setting_native", this);// 本地节日
        setUpSwitch(R.id.setting_fo_checkbox, R.id.setting_fo_checkbox_tv, enableFoDay, "huangli_setting_fo", this);// 佛教节日
        setUpSwitch(R.id.setting_dao_checkbox, R.id.setting_dao_checkbox_tv, enableDaoDay, "huangli_setting_dao", this);// 道教节日
        setUpSwitch(R.id.setting_local_push_checkbox, R.id.setting_local_push_checkbox_tv, enableLocalPush, "enable_show_local_push", this);// 是否显示每日消息通知
        setUpSwitch(R.id.setting_local_notify_checkbox, R.id.setting_local_notify_checkbox_tv, enableLocalNotify, "enable_show_local_notify", this);// 是否显示本地常驻时间通知栏
        setUpSwitch(R.id.setting_local_notify_weth_checkbox, R.id.setting_local_notify_weth_checkbox_tv, enableLocalNotifyWeth, "enable_show_local_weth", this);// 是否显示天气通知栏
        setUpSwitch(R.id.setting_auto_update_checkbox, R.id.setting_auto_update_checkbox_tv, enableAutoUpdate, "enable_auto_update", this);// 是否开启自动更新
        // Home mode 0 is the checked state, matching the inversion in onCheckedChanged.
        isCalendar = AlmanacPreferences.getHomeMode(this) == 0;
        setUpSwitch(R.id.setting_launch_yueli_checkbox, R.id.setting_launch_yueli_checkbox_tv, isCalendar, "home_mode", this);// 启动按钮
        isGanzhi = AlmanacPreferences.isShowGanzhi(this);
        setUpSwitch(R.id.setting_launch_ganzhi_checkbox, R.id.setting_launch_ganzhi_checkbox_tv, isGanzhi, "show_ganzhi", this);// 是否显示干支
        // No default is passed here, so the two-argument AlmanacPreferences.getBoolean default
        // applies.
        boolean isLocalHoliday = AlmanacPreferences.getBoolean(this, "notify_jeiri_jieqi");
        setUpSwitch(R.id.setting_local_holiday_checkbox, R.id.setting_local_holiday_checkbox_tv, isLocalHoliday, "notify_jeiri_jieqi", this);// 是否显示本地节日节气通知栏
        boolean is1_15Remind = AlmanacPreferences.getBoolean(this, "notify_lunar_1_15");
        setUpSwitch(R.id.setting_local_notify_1_15_checkbox, R.id.setting_local_notify_1_15_checkbox_tv, is1_15Remind, "notify_lunar_1_15", this);// 通知栏提醒:初一十五
        setUpSwitch(R.id.setting_local_holiday_window, R.id.setting_local_holiday_window_tv, enableFestivalWindow, "notify_festival_window", this);

        // Stored values above 2 show entry 2.
        mAnimationTextView.setText(mAnimationArray[animationItem > 2 ? 2 : animationItem]);
        // A language code at or past the array length leaves the label as laid out.
        if (languageItem < mLanguageArray.length) {
            mLanguageTextView.setText(mLanguageArray[languageItem]);
        }
        // Both positions index the arrays directly, so they must lie within mRegionArray and
        // mFirstDayArray.
        mRegionTextView.setText(mRegionArray[regionItem]);
        mFirstDayTextView.setText(mFirstDayArray[firstDayItem]);

        setUpSwitch(R.id.setting_user_lite_checkbox, R.id.setting_user_lite_checkbox_tv, isOpenLiteVersion, "key_lite_version_is_open", this);
        setUpSwitch(R.id.setting_open_shake_checkbox, R.id.setting_open_shake_checkbox_tv, isOpenShake, "key_lite_shake_is_open", this);// 摇一摇
        setUpSwitch(R.id.setting_shake_voice_checkbox, R.id.setting_shake_voice_checkbox_tv, isOpenShakeVoice, "key_lite_shake_voice_open", this);// 摇一摇音效

        mClearCacheTextView = findViewById(R.id.setting_clear_cache_text);
        // mClearCacheTextView has to be assigned first because setCacheText writes to it.
        setCacheText();
        mClearCacheTextView.setOnClickListener(this);

        // These rows are always hidden on this screen.
        findViewById(R.id.setting_token).setVisibility(View.GONE);
        findViewById(R.id.setting_url).setVisibility(View.GONE);
        findViewById(R.id.setting_url_btn).setVisibility(View.GONE);

        //广告购买按钮
        mTvBuyVip = findViewById(R.id.Setting_tvBuyAdVip);
        // The buy button is bound last, so hideAdAndBuy and initAdShow only find it after
        // initView.
        mTvBuyVip.setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The locals named "old" actually hold the preferences as stored now, on leaving; the fields
     * hold what initView read. Any differing pair in the first group sets isChanged and leads to a
     * restart. The window flags and daily push only send analytics events.
     */
    public void onBack() {
        boolean oldJrInternational = AlmanacPreferences.getJrInternational(this);
        boolean oldJrTraditional = AlmanacPreferences.getJrTraditional(this);
        boolean oldJrJieqi = AlmanacPreferences.getJrJieqi(this);
        boolean oldPush = AlmanacPreferences.getNotifyDaily(this);
        boolean oldJrNative = AlmanacPreferences.getJrNative(this);
        boolean oldJrFojiao = AlmanacPreferences.getJrFojiao(this);
        boolean oldJrDaoJiao = AlmanacPreferences.getJrDaoJiao(this);
        boolean isCalendarOld = AlmanacPreferences.getHomeMode(this) == 0;
        boolean isShowGanzhiOld = AlmanacPreferences.isShowGanzhi(this);
        boolean oldFestivalWindow;
        if (AppPackageUtils.isGM(this)) {
            oldFestivalWindow = AlmanacPreferences.getBoolean(this, "notify_festival_window", false);
        } else {
            oldFestivalWindow = AlmanacPreferences.getBoolean(this, "notify_festival_window", true);
        }
        boolean oldNoteWindow = AlmanacPreferences.getBoolean(this, "notify_notes_window", true);
        boolean oldBadWeatherWindow = AlmanacPreferences.getBoolean(this, "notify_bad_weather_window", true);
        boolean oldLiteVersion = AlmanacPreferences.isOpenLiteAlmanac(this);

        final int language = AlmanacPreferences.getLanguage(this);
        final int region = AlmanacPreferences.getRegion(this);
        final int animation = AlmanacPreferences.getAnimation(this);
        int mFirstDay = getWeekHeadPosition(AlmanacPreferences.getWeekHead(this));
        boolean isChanged = false;
        // A language change updates the resource configuration before the restart so the new
        // launch uses it.
        if (language != languageItem) { // 如果语言切换了，则要重启应用.
            LanguageHelper.updateResConfig(this, LanguageHelper.getResLocal(this));
            isChanged = true;
        }

        // A region change also restarts the holiday reminder service.
        if (region != regionItem) {// 地区切换了，启动节日提醒服务
            Intent notifyIntent = new Intent(this, PublicHolidayRemindService.class);
            startService(notifyIntent);
            isChanged = true;
        }

        if (isCalendarOld != isCalendar) {
            isChanged = true;
        }

        if (isShowGanzhiOld != isGanzhi) {
            isChanged = true;
        }

        if (mFirstDay != firstDayItem) {
            isChanged = true;
        }

        if (animation != animationItem) {
            // Reports the stored animation value, which is the new choice.
            EventTracker.onEvent(this, "animation_type", String.valueOf(animation));
            isChanged = true;
        }

        if (oldJrNative != enableNativeDay) {
            // The value sent is the preference as stored now, i.e. the new setting, despite the
            // local's name.
            EventTracker.onEvent(this, "festival_setting", "本地节日:" + oldJrNative);
            isChanged = true;
        }
        if (oldJrFojiao != enableFoDay) {
            EventTracker.onEvent(this, "festival_setting", "佛教节日:" + oldJrFojiao);
            isChanged = true;
        }
        if (oldJrDaoJiao != enableDaoDay) {
            EventTracker.onEvent(this, "festival_setting", "道教节日:" + oldJrDaoJiao);
            isChanged = true;
        }
        if (oldJrInternational != enableInternationalDay) {
            EventTracker.onEvent(this, "festival_setting", "国际节日:" + oldJrInternational);
            isChanged = true;
        }
        if (oldJrTraditional != enableTraditionalDay) {
            EventTracker.onEvent(this, "festival_setting", "传统节日:" + oldJrTraditional);
            isChanged = true;
        }
        if (oldLiteVersion != isOpenLiteVersion) {
            if (LogUtil.Debug) {
                Toast.makeText(this, "简专业版切换", Toast.LENGTH_SHORT).show();
            }
            isChanged = true;
        }

        if (oldJrJieqi != enableJieQi) {
            EventTracker.onEvent(this, "festival_setting", "节气节日:" + oldJrJieqi);
            isChanged = true;
        }

        // These three and the daily push below are reported only and leave isChanged untouched.
        if (oldFestivalWindow != enableFestivalWindow) {
            EventTracker.onEvent(this, "desktop_notify_setting", (AppPackageUtils.isGM(this) ? "GM_" : "") + "节气节日弹窗:" + (oldFestivalWindow ? "开" : "关"));
        }
        if (oldNoteWindow != enableNotesWindow) {
            EventTracker.onEvent(this, "desktop_notify_setting", "记事提醒弹窗:" + (oldNoteWindow ? "开" : "关"));
        }
        if (oldBadWeatherWindow !=  enableBadWeatherWindow) {
            EventTracker.onEvent(this, "desktop_notify_setting", "恶劣天气提醒弹窗:" + (oldBadWeatherWindow ? "开" : "关"));
        }

        if (oldPush != enableLocalPush) {
            EventTracker.onEvent(this, "local_push_settings", String.valueOf(oldPush));
        }

        // Restart path: announce the locale change, drop the almanac caches and data provider,
        // finish this screen, then start the launcher activity again.
        if (isChanged) {
            sendBroadcast(new Intent("oms.mmc.almanac.ACTION_LOCALE_CHANGED"));// 重启万年历首页
            AlmanacCacheManager.getInstance().clearAll();
            AlmanacDataProvider.release(getApplicationContext());
            finish();

            Intent launchIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            // On Honeycomb and later, NEW_TASK with CLEAR_TASK clears the existing task so the app
            // starts fresh; earlier versions send a restart broadcast first.
            if (DateFormatUtils.hasHoneycomb()) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launchIntent);
            } else {
                sendBroadcast(new Intent("oms.mmc.action_restart_application"));
                startActivity(launchIntent);
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true keeps the default back handling from finishing the screen, so onBack
        // alone decides between finishing and restarting.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button goes through the same onBack path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_settting);
        setupTitle(R.string.alc_title_settings);

        // The settings version manager is required; without it the screen cannot start.
        mSettingVersion = (PushNotifyBase) getVersionHelper().getVersionManager(this, "alc_key_settings");
        if (mSettingVersion == null) {
            throw new IllegalArgumentException("必须指定KEY为'Version.Key.SETTINGS'的版本控制");
        }
        //初始化支付管理
        shunLiPayManager = (BraraTraBase) ModuleProviders.getInstance().getGMAppProvider().getShunLiPayManager(getActivity());

        // Arrays are loaded before initView because initView indexes them with stored positions.
        Resources res = getResources();
        mAnimationArray = res.getStringArray(R.array.almanac_animal_items);
        mLanguageArray = res.getStringArray(R.array.almanac_language_items);
        mRegionArray = res.getStringArray(R.array.almanac_region_items);
        mFirstDayArray = res.getStringArray(R.array.almanac_firstday_items);

        initView();

        //是否已经购买了VIP，购买了VIP的话隐藏广告和购买
        if(UnlockManager.isSubAdVip(this)){
            hideAdAndBuy();
        }
    }

    @Override
    public void onPayFailture() {

    }

    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPaySuccess(String skuId) {
        //支付成功回调
        if(UnlockManager.isSubAdVip(this)){
            hideAdAndBuy();
        }
    }

    @Override
    public void onClick(SettingPopupWindow window, int position) {
        // Popups are matched by identity against the cached instances.
        if (window == mLanguagePopupWindow) {
            AlmanacPreferences.setLanguage(this, position);
            // Updates the static code as well as the preference; onBack compares the preference
            // with the languageItem snapshot.
            LanguageHelper.LANGUAGECODE = position;
            String lan = mLanguageArray[position];
            mLanguageTextView.setText(lan);
            onEvent("语言设置", lan);
        } else if (window == mRegionPopupWindow) {
            AlmanacPreferences.setRegion(this, position);
            LanguageHelper.REGION = position;
            String region = mRegionArray[position];
            mRegionTextView.setText(region);
            onEvent("地区设置", region);
        } else if (window == mFirstDayPopupWindow) {
            int weekHead;
            // Row to Calendar constant: 0 gives SUNDAY, 1 MONDAY, 2 SATURDAY, and any other row is
            // stored as SUNDAY while the label still shows mFirstDayArray[position].
            switch (position) {
                case 0:
                    weekHead = Calendar.SUNDAY;
                    break;
                case 1:
                    weekHead = Calendar.MONDAY;
                    break;
                case 2:
                    weekHead = Calendar.SATURDAY;
                    break;
                default:
                    weekHead = Calendar.SUNDAY;
                    break;
            }
            AlmanacPreferences.setWeekHead(this, weekHead);
            mFirstDayTextView.setText(mFirstDayArray[position]);
        } else if (window == mAnimationPopupWindow) {
            // The animation is stored as the row itself, which onBack compares with animationItem.
            AlmanacPreferences.setAnimation(this, position);
            mAnimationTextView.setText(mAnimationArray[position]);
        }
    }

}
