/*
 * Builds a month-grid home-screen widget around the static currentCalendar. getRemoteViews fetches
 * that month's AlmanacData list and the full data for the day itself. It writes a header with the
 * Gregorian date and the lunar month and day, then draws one grid cell per entry through
 * fillDayCell, colouring each cell by month, holiday and today. onReceive handles an item click by
 * opening the splash class with the clicked time. It handles the two update actions by moving
 * currentCalendar to now and redrawing every placed instance through refreshWidget, but only once
 * per calendar day, as tracked by lastUpdateDate. The three static fields are shared by all
 * instances in the process and start null, so both getRemoteViews and onReceive create
 * currentCalendar lazily before using it.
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
import com.velviria.almanac.util.res.ResourceUtils;

import app.helper.LanguageHelper;
import app.launch2.HomeServiceFacade;

import java.util.Calendar;
import java.util.Locale;
import java.util.List;

import almanac.calendar.AlmanacDayLabels;
import almanac.calendar.DateUtils;

import oms.mmc.util.DateFormatUtils;

public class AlcWidgetCalendar4x4 extends AlcBaseDayWidget {

    /**
     * Day that the grid and header are built around; it is static, so a value set in onReceive is
     * seen by later getRemoteViews calls, and it is null until first set lazily.
     */
    private static Calendar currentCalendar;
    /**
     * Set to now on every broadcast with a non-empty action; its yyyyMMdd form decides whether an
     * update action counts as a new day.
     */
    private static Calendar updateCalendar;
    /**
     * Last day, as yyyyMMdd, for which an update action redrew the widget; it is null after the
     * process starts, so the first update action always redraws.
     */
    private static String lastUpdateDate;

    /**
     * Returns how many seven-day rows the grid needs: it counts only entries in the previous or
     * current month of currentCalendar and rounds up to whole weeks, so entries of any other month
     * never add a row.
     */
    private int countWeekRows(List<AlmanacData> datas) {
        int currentMonth = currentCalendar.get(Calendar.MONTH);
        // January (0) wraps to December (11), so leading days from the prior year's last month are
        // still counted.
        int beforeMonth = currentMonth == 0 ? 11 : currentMonth - 1;

        int beforeMonthCount = 0;
        int currentMonthCount = 0;

        for (AlmanacData data : datas) {
            if (beforeMonth == data.solar.get(Calendar.MONTH)) {
                beforeMonthCount++;
            } else if (currentMonth == data.solar.get(Calendar.MONTH)) {
                currentMonthCount++;
            }
        }

        int monthCount = beforeMonthCount + currentMonthCount;
        // Ceiling division: 3 previous-month days plus 31 current-month days give 34, and 34 / 7
        // is 4 remainder 6, so 5 rows; 35 days would give exactly 5.
        int weekRow = monthCount % 7 == 0 ? monthCount / 7 : monthCount / 7 + 1;
        return weekRow;
    }

    /**
     * 根据索引设置好周一到周日
     *
     * @param index 0-6 == 周日－周六
     */
    private int getWeekDayResId(int index) {
        if (index == 0) {
            return R.id.alc_week_sun;
        } else if (index == 1) {
            return R.id.alc_week_mon;
        } else if (index == 2) {
            return R.id.alc_week_tue;
        } else if (index == 3) {
            return R.id.alc_week_wed;
        } else if (index == 4) {
            return R.id.alc_week_thu;
        } else if (index == 5) {
            return R.id.alc_week_fri;
        } else if (index == 6) {
            return R.id.alc_week_sat;
        }
        // Any index outside 0 to 6 yields 0, which names no header view.
        return 0;
    }

    /**
     * Makes a tap on one cell open the splash class; the cell's date goes as whole seconds since
     * the epoch, truncated to int, in the same argument where getRemoteViews passes the widget id.
     */
    private void bindClickIntent(Context context, RemoteViews remote, int resId, AlmanacData data) {
        int time = (int) (data.solar.getTimeInMillis() / 1000);
        Class<?> cls = HomeServiceFacade.getSplashClass();
        PendingIntent pendingIntent = WidgetUtil.getClickIntent(context, cls, time, "");
        remote.setOnClickPendingIntent(resId, pendingIntent);
    }

    /**
     * Fills one cell at a 1-based row and column by looking up view ids from names built with both
     * numbers, so row 2 column 3 resolves alc_grid_date_2_3 and its siblings.
     */
    private void fillDayCell(Context context, RemoteViews remote, AlmanacData data, int row, int column) {
        int dateId = getIdResource(context, String.format(Locale.US, "alc_grid_date_%d_%d", row, column));
        int solarTermId = getIdResource(context, String.format(Locale.US, "alc_grid_jieri_%d_%d", row, column));
        getIdResource(context, String.format(Locale.US, "alc_grid_top_%d_%d", row, column));
        int itemId = getIdResource(context, String.format(Locale.US, "alc_widget_calendar_grid_item_%d_%d", row, column));
        int todayDotId = getIdResource(context, String.format(Locale.US, "alc_grid_fest_%d_%d", row, column));
        // Same name as itemId, so the click is bound to the whole cell view.
        int itemClickId = getIdResource(context, String.format(Locale.US, "alc_widget_calendar_grid_item_%d_%d", row, column));
        getIdResource(context, String.format(Locale.US, "alc_grid_background_%d_%d", row, column));
        boolean isSameMonth = DateUtils.isSameMonth(data.solar, currentCalendar);
        boolean isSameDay = DateUtils.isSameDay(data.solar, currentCalendar);
        boolean isHoliday = data.isHoliday;
        boolean isLunar = data.isLunarDay;
        int weekendColor = context.getResources().getColor(R.color.alc_widget_calendar_weekend_text);
        // The literal select colours carry alpha 0x66, so text for days outside the current month
        // is drawn at about 40% opacity.
        int weekendSelectColor = Color.parseColor("#66B0230F");
        int lunarColor = context.getResources().getColor(R.color.alc_widget_calendar_lunar_text);
        int lunarSelectColor = Color.parseColor("#665A5859");
        int dayColor = context.getResources().getColor(R.color.alc_widget_calendar_day_text);
        int daySelectColor = Color.parseColor("#66232323");
        int solarTermColor = context.getResources().getColor(R.color.alc_widget_calendar_jieri_text);
        int solarSelectTermColor = Color.parseColor("#66B0230F");
        context.getResources().getColor(R.color.oms_mmc_gray);
        //显示item
        remote.setViewVisibility(itemId, View.VISIBLE);
        remote.setTextViewText(dateId, String.valueOf(data.solarDay));
        remote.setTextViewText(solarTermId, data.firstDayStr);
        bindClickIntent(context, remote, itemClickId, data);

        //法定假日显示标记
        if (data.isPublicHoliday) {
            remote.setViewVisibility(todayDotId, View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the cell layout does not
            // shift between days with and without it.
            remote.setViewVisibility(todayDotId, View.INVISIBLE);
        }
        if (!isSameDay) {// 不是今日
            //设置白色
            remote.setInt(itemId, "setBackgroundColor", -1);
            if (isSameMonth) {//是当月
                remote.setTextColor(dateId, isHoliday ? weekendColor : dayColor);
                // Second-line colour: an entry that is not a lunar day uses the solar-term colour,
                // while lunar-day text takes the weekend colour on holidays and the lunar colour
                // otherwise.
                remote.setTextColor(solarTermId, !isLunar ? solarTermColor : isHoliday ? weekendColor : lunarColor);
            } else {//不是当月
                remote.setTextColor(dateId, isHoliday ? weekendSelectColor : daySelectColor);
                remote.setTextColor(solarTermId, !isLunar ? solarSelectTermColor : isHoliday ? weekendSelectColor : lunarSelectColor);
            }
        } else {//是今日
            // Today gets the red rounded background and white (-1) text on both lines, whatever
            // its holiday or month state.
            remote.setInt(itemId, "setBackgroundResource", R.drawable.widget_bg_red_r4);
            remote.setTextColor(dateId, -1);
            remote.setTextColor(solarTermId, -1);
        }
    }

    /**
     * Writes one header label and colours it red for index 0, and also for index 6 unless
     * LanguageHelper.REGION is 1; all other columns are black.
     */
    private void setWeekDayText(RemoteViews remote, String text, int index) {
        int id = getWeekDayResId(index);
        remote.setTextViewText(id, text);
        if (index == 0 || (index == 6 && LanguageHelper.REGION != 1)) {
            remote.setTextColor(id, ResourceUtils.getColor(R.color.alc_base_red_text));
        } else {
            remote.setTextColor(id, ResourceUtils.getColor(R.color.alc_base_black));
        }
    }

    @Override
    protected String getDisableEventName() {
        return "widget_solar_4x4_disable";
    }

    @Override
    protected String getEnableEventName() {
        return "widget_solar_4x4_enable";
    }

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetCalendar4x4.class);
    }

    @Override
    public RemoteViews getRemoteViews(Context context, int widgetId) {
        // Lazy creation covers the case where the host asks for views before any broadcast has
        // reached onReceive.
        if (currentCalendar == null) {
            currentCalendar = Calendar.getInstance();
        }
        int currentMonth = currentCalendar.get(Calendar.MONTH);

        //获取当前月的数据
        List<AlmanacData> monthDatas = AlmanacDataProvider.getMonthDatas(context, currentCalendar);
        //构建remote
        RemoteViews remote = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_calendar_4x4);
        // Each label index i goes through getWeekDayResId, so index 0 lands in the Sunday header
        // view.
        String[] weekdays = AlmanacDayLabels.getWeekDay(context, LanguageHelper.getResConfigCode(context));
        for (int i = 0; i < weekdays.length; i++) {
            setWeekDayText(remote, weekdays[i], i);
        }
        //绑定跳转
        Class<?> cls = HomeServiceFacade.getSplashClass();
        // Taps on the grid background open the splash class with the widget id, while each cell
        // carries its own intent with its date from fillDayCell.
        PendingIntent pendingIntent = WidgetUtil.getClickIntent(context, cls, widgetId, "");
        remote.setOnClickPendingIntent(R.id.alc_widget_calendar_grid, pendingIntent);
        //显示标题和日期
        AlmanacData data = AlmanacDataProvider.getFullData(context, currentCalendar);
        String[] weeks = ResourceUtils.getStringArray(R.array.almanac_week_cn);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes a seven-entry array that
        // starts at Sunday.
        String week = weeks[currentCalendar.get(Calendar.DAY_OF_WEEK) - 1];
        remote.setTextViewText(R.id.alc_widget_calendar_date,
                context.getString(R.string.alc_widget_calendar_date1,
                        data.solarYear, currentMonth + 1, currentCalendar.get(Calendar.DAY_OF_MONTH), week));

        //农历
        int dayCount = LunarConverter.getLunarMonthDays(data.lunarYear, data.lunarMonth);
        String month = Lunar.getLunarMonthString(data.lunarMonth);
        // A lunar month of 30 days is marked 大 and one of 29 days 小.
        String dd = dayCount > 29 ? "大" : "小";
        String day = data.lunarDayStr;
        remote.setTextViewText(R.id.alc_widget_calendar_lunar,
                getFormattedString(context, R.string.alc_widget_weth_lunar, month, dd, day));

        int weekRow = countWeekRows(monthDatas);

        for (int row = 0; row < weekRow; row++) {
            for (int column = 0; column < 7; column++) {
                // Entries are laid out row-major, so row 1 column 0 reads index 7; monthDatas must
                // hold at least weekRow * 7 entries, or get throws IndexOutOfBoundsException.
                AlmanacData dayData = monthDatas.get(row * 7 + column);
                // Cell resource names are 1-based, hence row + 1 and column + 1.
                fillDayCell(context, remote, dayData, row + 1, column + 1);
            }
        }
        return remote;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class sees every broadcast before the actions below are checked.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            if (currentCalendar == null) {
                currentCalendar = Calendar.getInstance();
            }
            updateCalendar = Calendar.getInstance();
            if ("action_click_item".equals(action)) {
                // 0 is the default when the extra is missing, and such a click opens nothing.
                long item = intent.getLongExtra("ext_data", 0);
                if (0 != item) {
                    DateUtils.getSimpleDateInfo(item);
                    Class<?> cls = HomeServiceFacade.getSplashClass();
                    Intent splashIntent = new Intent(context, cls);
                    splashIntent.putExtra("ext_data", item);
                    // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TOP
                    // closes activities above an existing splash instance instead of stacking
                    // another.
                    splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(splashIntent);
                }
            } else if ("com.velviria.action.ACTION_UPDATE_IN_TIMES".equals(action) || "oms.mmc.almanac.ACTION_WETH_UPDATE".equals(action)) {//日期改变
                String dateStr = DateFormatUtils.getFormatDateString("yyyyMMdd", updateCalendar.getTimeInMillis());
                // Update actions can arrive many times a day; comparing yyyyMMdd strings means
                // only the first one after the date changes moves currentCalendar and redraws.
                if (lastUpdateDate == null || !lastUpdateDate.equals(dateStr)) {
                    lastUpdateDate = dateStr;
                    currentCalendar = Calendar.getInstance();
                    refreshWidget(context);
                }
            }
        }
    }

    private void refreshWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Collects the ids of every placed instance of this provider and runs the normal update
        // path on all of them.
        final int[] appIds = appWidgetManager.getAppWidgetIds(getComponentName(context));
        onUpdate(context, appWidgetManager, appIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
