/*
 * Builds a compact single-day widget for today: the Gregorian year and month, the weekday, the day
 * number coloured by holiday, the lunar month and day, one solar-term or festival label, and the
 * yi and ji titles and lists, with a tap anywhere on the layout opening the splash class.
 */
package com.velviria.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.WidgetUtil;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.feast.core.Feast;

import app.helper.LanguageHelper;
import app.launch2.HomeServiceFacade;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.calendar.AlmanacDayLabels;

public class AlcWidgetLunar2x3 extends AlcBaseDayWidget {


    @Override
    protected String getDisableEventName() {
        return "widget_lunar_2x3_disable";
    }

    @Override
    protected String getEnableEventName() {
        return "widget_lunar_2x3_enable";
    }
    
    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetLunar2x3.class);
    }

    @Override
    public RemoteViews getRemoteViews(Context context, int appWidgetId) {
        AlmanacData data = AlmanacDataProvider.getFullData(context, Calendar.getInstance());
        // Resource language code used to pick the localized yi and ji titles further down.
        int configCode = LanguageHelper.getResConfigCode(context);
        //是否节假日
        boolean isHoliday = data.isHoliday;
        RemoteViews remote = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_lunar_2x3);
        //公历
        remote.setTextViewText(R.id.alc_wdt_date_text,
                getFormattedString(context, R.string.alc_wdt_date, data.solarYear, data.solarMonth + 1));
        //星期
        remote.setTextViewText(R.id.alc_wdt_week_text, getStringArray2(context, R.array.almanac_week_cn)[data.week - 1]);
        //几号
        remote.setTextViewText(R.id.alc_wdt_day_text, String.valueOf(data.solarDay));
        // The day number is red on holidays and green on all other days.
        remote.setTextColor(R.id.alc_wdt_day_text, Color.parseColor(isHoliday ? "#B0230F" : "#01832B"));
        //农历
        String lunarStr = Lunar.getLunarMonthString(data.lunarMonth) + data.lunarDayStr;
        remote.setTextViewText(R.id.alc_wdt_lunar_text, lunarStr);
        //节气、节日
        String holidayStr = "";
        // A solar-term name takes priority; only when jieQiStr is empty is the first festival in
        // the list used, and with neither the label is set to an empty string.
        if (!TextUtils.isEmpty(data.jieQiStr)) {
            holidayStr = data.jieQiStr;
        } else {
            List<Feast> feasts = new ArrayList<Feast>();
            feasts.addAll(data.festivalList);
            if (feasts.size() > 0) {
                holidayStr = feasts.get(0).name;
            }
        }
        remote.setTextViewText(R.id.alc_wdt_fes_text, holidayStr);
        //标题
        remote.setTextViewText(R.id.alc_wdt_yi_title_text, AlmanacDayLabels.getYi(context, configCode));
        remote.setTextViewText(R.id.alc_wdt_ji_title_text, AlmanacDayLabels.getJi(context, configCode));
        //宜、忌
        remote.setTextViewText(R.id.alc_wdt_yi_content_text, AlmanacStringUtils.optString(data.yidata.toString()));
        remote.setTextViewText(R.id.alc_wdt_ji_content_text, AlmanacStringUtils.optString(data.jidata.toString()));

        // The whole layout gets one click target, keyed by the widget id rather than by a date.
        PendingIntent pendingIntent = WidgetUtil.getClickIntent(context, HomeServiceFacade.getSplashClass(), appWidgetId, "");
        remote.setOnClickPendingIntent(R.id.alc_wdt_layout, pendingIntent);
        return remote;
    }
}
