/*
 * Builds the larger single-day widget, showing the same date, weekday, lunar and yi/ji fields as
 * the compact lunar widget plus four direction strings and a solar-term line. On a solar-term day
 * that line shows the term's time text. On any other day resolveDisplayData finds the next solar
 * term after today, and the line counts the days until it.
 */
package com.velviria.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.WidgetUtil;
import com.velviria.almanac.util.res.AlmanacStringUtils;

import app.helper.LanguageHelper;
import app.launch2.HomeServiceFacade;

import java.util.Calendar;

import almanac.calendar.AlmanacDayLabels;
import almanac.calendar.DateUtils;

public class AlcWidgetLunar4x3 extends AlcBaseDayWidget {

    /**
     * 根据参数类型，获取数据
     *
     * @param data       原始数据
     * @param isJieqiDay 是否优先展示节气状态，以节气日为主显示，
     */
    private AlmanacData resolveDisplayData(Context context, AlmanacData data, boolean isJieqiDay) {
        // A day that is itself a term is returned as-is only when the caller asks for it;
        // otherwise the search for the next term starts from this day.
        if (isJieqiDay && data.jieqi != -1) {
            return data;
        } else {//返回最近一个节气，这里可能跨年份
            // Copying data.solar into a fresh Calendar keeps the month addition below from
            // changing the caller's date.
            Calendar solar = Calendar.getInstance();
            solar.setTime(data.solar.getTime());
            // Each month carries two terms, jieInMonth and then qiInMonth, and the first one still
            // ahead of the date is chosen.
            int compare1 = DateUtils.compareCalendar(solar, data.jieInMonth);
            if (compare1 < 0) {
                return AlmanacDataProvider.getFullData(context, data.jieInMonth);
            } else {
                int compare2 = DateUtils.compareCalendar(solar, data.qiInMonth);
                if (compare2 < 0) {
                    return AlmanacDataProvider.getFullData(context, data.qiInMonth);
                } else {//获取下月的节气
                    // Past both terms, the answer is the first term of the next month; add(MONTH,
                    // 1) rolls December into January of the next year, so the YEAR read afterwards
                    // is already correct.
                    solar.add(Calendar.MONTH, 1);
                    int month = solar.get(Calendar.MONTH);
                    // With two terms per month the index is month * 2: January (0) gives 0 and
                    // June (5) gives 10.
                    int index = month * 2;
                    Calendar calendar = Lunar.getSolarTermCalendar(solar.get(Calendar.YEAR), index);
                    return AlmanacDataProvider.getFullData(context, calendar);
                }
            }
        }
    }

    @Override
    protected String getDisableEventName() {
        return "widget_lunar_4x3_disable";
    }

    @Override
    protected String getEnableEventName() {
        return "widget_lunar_4x3_enable";
    }

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetLunar4x3.class);
    }

    @Override
    public RemoteViews getRemoteViews(Context context, int appWidgetId) {
        AlmanacData data = AlmanacDataProvider.getFullData(context, Calendar.getInstance());
        int configCode = LanguageHelper.getResConfigCode(context);
        //是否节假日
        boolean isHoliday = data.isHoliday;
        RemoteViews remote = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_lunar_4x3);
        //公历
        remote.setTextViewText(R.id.alc_wdt_date_text,
                getFormattedString(context, R.string.alc_wdt_date, data.solarYear, data.solarMonth + 1));
        //星期
        remote.setTextViewText(R.id.alc_wdt_week_text, getStringArray2(context, R.array.almanac_week_cn)[data.week - 1]);
        //几号
        remote.setTextViewText(R.id.alc_wdt_day_text, String.valueOf(data.solarDay));
        remote.setTextColor(R.id.alc_wdt_day_text, Color.parseColor(isHoliday ? "#B0230F" : "#01832B"));
        //农历
        String lunarStr = new StringBuilder().append(Lunar.getLunarMonthString(data.lunarMonth)).append(data.lunarDayStr).toString();;
        remote.setTextViewText(R.id.alc_wdt_lunar_text, lunarStr);
        //节气

        if (data.jieqi == -1) {
            // Since jieqi is -1 here, the first branch of resolveDisplayData cannot apply, and it
            // returns the next term's data.
            AlmanacData jieData = resolveDisplayData(context, data, true);
            String jieqi = Lunar.getJieQiString(jieData.jieqi);

            // Math.abs below prints the distance as a positive count whichever direction
            // offsetDays measures, so -5 and 5 both print 5 days.
            int day = DateUtils.offsetDays(data.solar, jieData.solar);
            Calendar calendar = (Calendar) data.solar.clone();
            calendar.add(Calendar.DAY_OF_MONTH, day);
            remote.setTextViewText(R.id.alc_wdt_fes_text, String.format("距%s%s天",jieqi, Math.abs(day)));
        } else {
            // On a term day the line shows the term's time text instead of a count.
            String jieqiTime = data.jieQiTimeStr;
            remote.setTextViewText(R.id.alc_wdt_fes_text, jieqiTime);
        }
        //标题
        remote.setTextViewText(R.id.alc_wdt_yi_title_text, AlmanacDayLabels.getYi(context, configCode));
        remote.setTextViewText(R.id.alc_wdt_ji_title_text, AlmanacDayLabels.getJi(context, configCode));
        //宜、忌
        remote.setTextViewText(R.id.alc_wdt_yi_content_text, AlmanacStringUtils.optString(data.yidata.toString()));
        remote.setTextViewText(R.id.alc_wdt_ji_content_text, AlmanacStringUtils.optString(data.jidata.toString()));

        // Four direction strings from data fill their own text views unchanged.
        remote.setTextViewText(R.id.alc_normal_huangli_jishen_xi_tv, data.xishenfwStr);
        remote.setTextViewText(R.id.alc_normal_huangli_jishen_cai_tv, data.caishenfwStr);
        remote.setTextViewText(R.id.alc_normal_huangli_jishen_gui_tv, data.guishenfwStr);
        remote.setTextViewText(R.id.alc_normal_huangli_jishen_sheng_tv, data.shengmenfwStr);

        PendingIntent pendingIntent = WidgetUtil.getClickIntent(context, HomeServiceFacade.getSplashClass(), appWidgetId, "");
        remote.setOnClickPendingIntent(R.id.alc_wdt_layout, pendingIntent);
        return remote;
    }
}
