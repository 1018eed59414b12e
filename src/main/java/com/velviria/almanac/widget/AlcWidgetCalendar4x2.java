/*
 * Renders a 4x2 calendar widget: a header with the date and weekday, the lunar line, the weekday
 * names, and one row of seven day cells for the week that contains currentCalendar. The three
 * static fields are shared by every instance and broadcast. currentCalendar is the date being
 * shown, updateCalendar is the time of the latest broadcast, and lastUpdateDate is the yyyyMMdd
 * key of the last refresh. onReceive lets AlcBaseWidget act first. It then launches the splash
 * screen with the millis of a tapped day, or, on the periodic actions, resets currentCalendar and
 * redraws only when the calendar day has changed.
 */
package com.velviria.almanac.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.WidgetUtil;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.List;

import app.helper.LanguageHelper;
import app.launch2.HomeServiceFacade;

import almanac.calendar.AlmanacDayLabels;
import almanac.calendar.DateUtils;

import oms.mmc.util.DateFormatUtils;

/**
 * <p>
 * 日历4*2 widget
 * </p>
 */
public class AlcWidgetCalendar4x2 extends AlcBaseWidget {

    /**
     * Null until the first periodic broadcast, so that first broadcast always triggers a refresh.
     */
    private static String lastUpdateDate;

    /**
     * Set to now on every broadcast that has a non-empty action. It is read only to build the day
     * key.
     */
    private static Calendar updateCalendar;
    /**
     * Each cell, the header and the week row are computed from this date, not from the wall clock.
     * It is created lazily and reset only when the day key changes.
     */
    private static Calendar currentCalendar;

    /**
     * Maps column index 0 to 6 onto the header views, starting with Sunday at 0. Any other index
     * gives 0.
     */
    private int getWeekDayViewId(int position) {
        if (position == 0) {
            return R.id.alc_week_sun;
        } else if (position == 1) {
            return R.id.alc_week_mon;
        } else if (position == 2) {
            return R.id.alc_week_tue;
        } else if (position == 3) {
            return R.id.alc_week_wed;
        } else if (position == 4) {
            return R.id.alc_week_thu;
        } else if (position == 5) {
            return R.id.alc_week_fri;
        } else if (position == 6) {
            return R.id.alc_week_sat;
        }
        return 0;
    }

    private void setDayClickIntent(Context context, RemoteViews remoteViews, int viewId, AlmanacData data) {
        // 点击Intent
        int wid = (int) (data.solar.getTimeInMillis() / 1000L);
        PendingIntent pendingIntent = WidgetUtil.getClickIntent(context, HomeServiceFacade.getSplashClass(), wid, "");
        remoteViews.setOnClickPendingIntent(viewId, pendingIntent);
    }

    private void fillDayCell(Context ctx, RemoteViews rv, AlmanacData alcData, int row, int col) {
        // Cell views are found by name built from row and column, so row 1 and column 3 look up
        // "alc_grid_date_1_3". A name missing from the layout resolves to 0.
        int dateViewId = getIdResource(ctx, String.format(Locale.US, "alc_grid_date_%d_%d", row, col));
        int jieriViewId = getIdResource(ctx, String.format(Locale.US, "alc_grid_jieri_%d_%d", row, col));
        int bgViewId = getIdResource(ctx, String.format(Locale.US, "alc_widget_calendar_grid_item_%d_%d", row, col));
        int festViewId = getIdResource(ctx, String.format(Locale.US, "alc_grid_fest_%d_%d", row, col));

        DateUtils.isSameMonth(alcData.solar, currentCalendar);
        // "Today" means the same day as currentCalendar. Between refreshes, that can lag behind
        // the real date.
        boolean isToday = DateUtils.isSameDay(alcData.solar, currentCalendar);
        boolean isRest = alcData.isHoliday;
        boolean isImportant = alcData.isLunarDay;

        int textWeekend = ctx.getResources().getColor(R.color.alc_widget_calendar_weekend_text);
        int textImportant = ctx.getResources().getColor(R.color.alc_widget_calendar_lunar_text);
        int textDay = ctx.getResources().getColor(R.color.alc_widget_calendar_day_text);
        int textJieri = ctx.getResources().getColor(R.color.alc_widget_calendar_jieri_text);

        // The cell background is shown explicitly, so the cell is visible whatever the layout
        // starts with.
        rv.setViewVisibility(bgViewId, View.VISIBLE);

        rv.setTextViewText(dateViewId, String.valueOf(alcData.solarDay));
        rv.setTextViewText(jieriViewId, alcData.lunarDayStr);

        setDayClickIntent(ctx, rv, bgViewId, alcData);

        // INVISIBLE rather than GONE keeps the marker's space, so the cells stay aligned whether
        // or not a day is a public holiday.
        if (alcData.isPublicHoliday) {
            rv.setViewVisibility(festViewId, View.VISIBLE);
        } else {
            rv.setViewVisibility(festViewId, View.INVISIBLE);
        }

        // Today gets the red rounded background with white text. Every other day resets to
        // transparent, because RemoteViews keep earlier settings.
        if (isToday) {
            rv.setInt(bgViewId, "setBackgroundResource", R.drawable.widget_bg_red_r4);
            rv.setTextColor(dateViewId, Color.WHITE);
            rv.setTextColor(jieriViewId, Color.WHITE);
        } else {
            rv.setInt(bgViewId, "setBackgroundColor", Color.TRANSPARENT);
            rv.setTextColor(dateViewId, isRest ? textWeekend : textDay);
            // For an important lunar day, a rest day gets the weekend color and any other day gets
            // the lunar color. A day that is not important gets the jieri color. For example,
            // isLunarDay true and isHoliday false give textImportant.
            int color = isImportant ? isRest ? textWeekend : textImportant : textJieri;
            rv.setTextColor(jieriViewId, color);
        }
    }

    /**
     * 设置星期头部
     */
    private void setWeekDayHeader(RemoteViews rv, String weekName, int index) {
        int weekViewId = getWeekDayViewId(index);
        rv.setTextViewText(weekViewId, weekName);
        // Index 0 is always red. Index 6 is red as well unless LanguageHelper.REGION is 1.
        if (index == 0 || (index == 6 && LanguageHelper.REGION != 1)) {
            rv.setTextColor(weekViewId, ResourceUtils.getColor(R.color.alc_base_red_text));
        } else {
            rv.setTextColor(weekViewId, ResourceUtils.getColor(R.color.alc_base_black));
        }
    }

    /**
     * Redraws every placed instance with the current static state.
     */
    private void refreshWidget(Context context) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        onUpdate(context, awm, awm.getAppWidgetIds(getComponentName(context)));
    }

    @Override
    protected String getDisableEventName() {
        // Analytics event names that AlcBaseWidget sends when the first instance is added and when
        // the last one is removed.
        return "widget_solar_4x2_disable";
    }

    @Override
    protected String getEnableEventName() {
        return "widget_solar_4x2_enable";
    }

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetCalendar4x2.class);
    }

    @Override
    public RemoteViews getRemoteViews(Context context, int appWidgetId) {
        // Covers a render that comes before any broadcast has set the shared date.
        if (null == currentCalendar) {
            currentCalendar = Calendar.getInstance();
        }
        // The month is 0-based here, and 1 is added when it is formatted below.
        int month = currentCalendar.get(Calendar.MONTH);
        // Read below at dayPerWeek * currentWeek + i, so this list is treated as consecutive weeks
        // of seven cells.
        List<AlmanacData> datas = AlmanacDataProvider.getMonthDatas(context, currentCalendar);

        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_calendar_4x2);

        String[] weekNames = AlmanacDayLabels.getWeekDay(context, LanguageHelper.getResConfigCode(context));
        for (int i = 0; i < weekNames.length; i++) {
            setWeekDayHeader(mRemoteViews, weekNames[i], i);
        }

        // A tap on the grid background opens the splash screen. The day cells set their own
        // intents in fillDayCell.
        PendingIntent pendingIntent = WidgetUtil.getClickIntent(context, HomeServiceFacade.getSplashClass(), appWidgetId, "");
        mRemoteViews.setOnClickPendingIntent(R.id.alc_widget_calendar_grid, pendingIntent);

        // date
        AlmanacData fullData = AlmanacDataProvider.getFullData(context, currentCalendar);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes almanac_week_cn from 0
        // to 6.
        String weekName = ResourceUtils.getStringArray(R.array.almanac_week_cn)[(currentCalendar.get(Calendar.DAY_OF_WEEK) - 1)];
        mRemoteViews.setTextViewText(R.id.alc_widget_calendar_date, context.getString(R.string.alc_widget_calendar_date2,
                fullData.solarYear, month + 1, currentCalendar.get(Calendar.DAY_OF_MONTH), weekName));

        // lunar
        int days = LunarConverter.getLunarMonthDays(fullData.lunarYear, fullData.lunarMonth);
        // 30 days gives "大"; otherwise "小" stays.
        String dayStr = "小";
        if (days > 29) {
            dayStr = "大";
        }
        mRemoteViews.setTextViewText(R.id.alc_widget_calendar_lunar, getFormattedString(context, R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(fullData.lunarMonth), dayStr, fullData.lunarDayStr));

        // 当前周7天的显示
        int dayPerWeek = 7;
        // WEEK_OF_MONTH is 1-based. Week 3 gives currentWeek 2, so list indices 14 to 20 fill
        // columns 1 to 7 of row 1. The weeks start on the user's first weekday, as the month's
        // rows do.
        Calendar weekCalendar = (Calendar) currentCalendar.clone();
        weekCalendar.setFirstDayOfWeek(AlmanacPreferences.getWeekHead(context));
        // With a minimum of 1, the partial week holding the 1st counts as week 1. For example,
        // with a Sunday start and a month that begins on Saturday, the 2nd to the 8th form week 2.
        weekCalendar.setMinimalDaysInFirstWeek(1);
        int currentWeek = weekCalendar.get(Calendar.WEEK_OF_MONTH) - 1;
        for (int i = 0; i < dayPerWeek; i++) {
            // Fills row 1, columns 1 to 7, with the seven entries of the current week.
            fillDayCell(context, mRemoteViews, datas.get(dayPerWeek * currentWeek + i), 1, i + 1);
        }

        return mRemoteViews;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // AlcBaseWidget handles the click action and the update actions before the date logic
        // below runs.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // currentCalendar is set here if it is still null. updateCalendar is refreshed on every
        // broadcast.
        if (AlcWidgetCalendar4x2.currentCalendar == null) {
            AlcWidgetCalendar4x2.currentCalendar = Calendar.getInstance();
        }
        AlcWidgetCalendar4x2.updateCalendar = Calendar.getInstance();

        // The tapped day's millis come in ext_data. A value of 0 means none was sent, and the
        // broadcast is ignored.
        if ("action_click_item".equals(action)) {
            long currentTimeMillis = intent.getLongExtra("ext_data", 0L);
            if (0L == currentTimeMillis) {
                return;
            }

            DateUtils.getSimpleDateInfo(currentTimeMillis);
            Intent launchIntent = new Intent(context, HomeServiceFacade.getSplashClass());
            // The same millis are passed to the splash screen.
            launchIntent.putExtra("ext_data", currentTimeMillis);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(launchIntent);

        } else if ("com.velviria.action.ACTION_UPDATE_IN_TIMES".equals(action) || "oms.mmc.almanac.ACTION_WETH_UPDATE".equals(action)) {
            // Today's date as a yyyyMMdd string serves as the day key.
            String formatDateString = DateFormatUtils.getFormatDateString("yyyyMMdd", AlcWidgetCalendar4x2.updateCalendar.getTimeInMillis());
            // Two broadcasts on the same day give the same key, so the second one does nothing. A
            // new day resets currentCalendar, which moves the week row and the "today" highlight.
            if (AlcWidgetCalendar4x2.lastUpdateDate == null || !AlcWidgetCalendar4x2.lastUpdateDate.equals(formatDateString)) {
                AlcWidgetCalendar4x2.lastUpdateDate = formatDateString;
                AlcWidgetCalendar4x2.currentCalendar = Calendar.getInstance();
                refreshWidget(context);
            }
        }
    }
}
