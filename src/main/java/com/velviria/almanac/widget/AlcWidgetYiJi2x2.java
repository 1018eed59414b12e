/*
 * Builds a 2x2 widget showing today's Gregorian day and month, the weekday, the lunar date with
 * its 大 or 小 month label, and the day's yi and ji lists, all from one AlmanacDataProvider lookup.
 * getRemoteViews creates a fresh RemoteViews on each call and binds a tap on the root layout to
 * open the splash class, while the other overrides supply the widget's event names and component.
 */
package com.velviria.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.RemoteViews;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.WidgetUtil;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.Calendar;

import app.launch2.HomeServiceFacade;

/**
 * 描述  宜忌小组件
 */
public class AlcWidgetYiJi2x2 extends AlcBaseDayWidget {

    @Override
    protected String getEnableEventName() {
        return "widget_lunar_2x2_enable";
    }

    @Override
    protected String getDisableEventName() {
        return "widget_lunar_2x2_disable";
    }

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetYiJi2x2.class);
    }

    @Override
    public RemoteViews getRemoteViews(Context context, int appWidgetId) {
        Calendar currentDay = Calendar.getInstance();
        AlmanacData model = AlmanacDataProvider.getFullData(context, currentDay);
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.alc_widget_yiji);
        // solarMonth is shown plus one, so it is treated as zero-based: day 5 with month 2 gives
        // "5/3月".
        String dateStr = model.solarDay + "/" + (model.solarMonth + 1) + "月";
        SpannableString ssb = new SpannableString(dateStr);
        // The span covers only the day digits, one character for 5 and two for 15, and sets them
        // to 24 dp while the month keeps the layout size.
        int dateLength = String.valueOf(model.solarDay).length();
        ssb.setSpan(new AbsoluteSizeSpan(24, true), 0, dateLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        remoteView.setTextViewText(R.id.alc_widget_date, ssb);
        String[] weeks = ResourceUtils.getStringArray(R.array.almanac_week_cn);
        // The array uses the same Sunday-first indexing, DAY_OF_WEEK minus one, as the 4x2 weather
        // widget.
        String week = weeks[currentDay.get(Calendar.DAY_OF_WEEK) - 1];
        remoteView.setTextViewText(R.id.alc_widget_week, week);

        // Uses the same rule and template as the weather widget: a 30-day lunar month is labelled
        // 大 and a 29-day month 小.
        int lunarDays = LunarConverter.getLunarMonthDays(model.lunarYear, model.lunarMonth);
        remoteView.setTextViewText(R.id.alc_widget_lunar_date, getFormattedString(context, R.string.alc_widget_weth_lunar, Lunar.getLunarMonthString(model.lunarMonth), (lunarDays > 29 ? "大" : "小"), model.lunarDayStr));
        remoteView.setTextViewText(R.id.alc_widget_yi_text, AlmanacStringUtils.optString(model.yidata.toString()));
        remoteView.setTextViewText(R.id.alc_widget_ji_text, AlmanacStringUtils.optString(model.jidata.toString()));
        // Unlike the 4x2 widget, a tap here opens the splash class rather than the home class.
        PendingIntent pendingIntent = WidgetUtil.getClickIntent(context, HomeServiceFacade.getSplashClass(), appWidgetId, "");
        remoteView.setOnClickPendingIntent(R.id.alc_wdt_layout, pendingIntent);
        return remoteView;
    }

}
