/*
 * Renders a 2x2 calendar widget for the current day: the year and month, the day number, and a
 * lunar line with the month name, a big or small month marker and the lunar day. Data comes from
 * AlmanacDataProvider.getFullData for Calendar.getInstance() on each render, so every update shows
 * the present date. The whole layout opens the splash screen through WidgetUtil's click intent.
 * The empty event names mean no analytics events are sent.
 */
package com.velviria.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.WidgetUtil;

import java.util.Calendar;

import app.launch2.HomeServiceFacade;

/**
 * <p>
 * 日历2*2 widget
 * </p>
 */
public class AlcWidgetCalendar2x2 extends AlcBaseDayWidget {
    /**
     * Returning "" makes AlcBaseWidget skip its analytics call on disable and on enable.
     */
    @Override
    protected String getDisableEventName() {
        return "";
    }

    @Override
    protected String getEnableEventName() {
        return "";
    }

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetCalendar2x2.class);
    }

    @Override
    public RemoteViews getRemoteViews(Context context, int appWidgetId) {
        AlmanacData data = AlmanacDataProvider.getFullData(context, Calendar.getInstance());

        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_calendar_2x2);

        // solarMonth is taken as 0-based, like Calendar.MONTH, so a value of 0 shows as "1月".
        String solarDate = data.solarYear + "年" + (data.solarMonth + 1) + "月";
        mRemoteViews.setTextViewText(R.id.alc_wdt_date_text, solarDate);
        mRemoteViews.setTextViewText(R.id.alc_wdt_day_text, data.solarDay + "");

        // 农历
        int days = LunarConverter.getLunarMonthDays(data.lunarYear, data.lunarMonth);
        // A lunar month has 29 or 30 days. A result of 30 gives "大" and 29 gives "小".
        String month = days > 29 ? "大" : "小";
        mRemoteViews.setTextViewText(R.id.alc_wdt_lunar_text, getFormattedString(context, R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(data.lunarMonth), month, data.lunarDayStr));

        // 点击事件
        PendingIntent pendingIntent = WidgetUtil.getClickIntent(context, HomeServiceFacade.getSplashClass(), appWidgetId, "");
        // A tap anywhere on the root layout fires the same click intent, built with this
        // instance's appWidgetId.
        mRemoteViews.setOnClickPendingIntent(R.id.alc_wdt_layout, pendingIntent);
        return mRemoteViews;
    }
}
