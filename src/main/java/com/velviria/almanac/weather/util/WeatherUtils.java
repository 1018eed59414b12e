/*
 * Helpers shared by the weather module: turning API time strings into hour labels or milliseconds,
 * picking the language tag that WeatherCache appends to every cache key, titling a day as today or
 * a weekday, and showing a dialog that sends the user to city choice. Its CacheKey enum names are
 * the request types that WeatherCache stores and checks.
 */
package com.velviria.almanac.weather.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.weather.R;

import java.util.Calendar;

import app.helper.LanguageHelper;

import almanac.calendar.DateUtils;

import city.WeatherRouter;

public class WeatherUtils {

    /**
     * 将一个yyyy-MM-dd HH:mm:ss 格式的日期，转为小时的显示文本
     *
     * @param time yyyy-MM-dd HH:mm:ss 格式的时间
     * @return 按 alc_weather_hour_format 格式化的小时
     */
    public static String WeatherHours(String time) {
        String format = "yyyy-MM-dd HH:mm:ss";
        // Replacing "T" with a space lets a time such as "…T14:00:00" parse with the
        // space-separated pattern.
        long long_time = DateUtils.str2long(format, time.replace("T", " "));
        Calendar cinstance = Calendar.getInstance();
        cinstance.setTimeInMillis(long_time);
        // Only the hour of day, in the default time zone, goes into the format string. For
        // example, 14:00:00 passes 14.
        return ResourceUtils.getString(R.string.alc_weather_hour_format, cinstance.get(Calendar.HOUR_OF_DAY));
    }

    public static long WeatherHours2Millis(String time) {
        String format = "yyyy-MM-dd HH:mm:ss";
        long long_time = DateUtils.str2long(format, time.replace("T", " "));
        // A parse result of 0 is treated as failure and reported as -1.
        if (long_time == 0) {
            return -1;
        }
        Calendar cinstance = Calendar.getInstance();
        cinstance.setTimeInMillis(long_time);
        return cinstance.getTimeInMillis();
    }

    public static String getLanguageString(Context context) {
        String language;
        // 0 简体，1 繁体，2 英文，其它按繁体处理
        switch (LanguageHelper.getLanguageCodeDefautl(context)) {
            case 0:
                language = WeatherLanguage.zh_Hans.toString();
                break;
            case 1:
                language = WeatherLanguage.zh_Hant.toString();
                break;
            case 2:
                language = WeatherLanguage.en.toString();
                break;
            default:
                language = WeatherLanguage.zh_Hant.toString();
                break;
        }
        // The enum name becomes a hyphenated tag, for example zh_Hans becomes "zh-Hans", and this
        // tag ends every cache key in WeatherCache.
        return language.replace("_", "-");
    }

    public static void showWeatherErrorDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.alc_city_dialog_title);
        builder.setMessage(R.string.alc_city_local_fail);
        // The positive button opens city choice before closing, so the same context must support
        // both the dialog and the launch.
        builder.setPositiveButton(R.string.alc_city_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                WeatherRouter.launchCityChoice(context);
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }

    public enum WeatherLanguage {
        zh_Hans,
        zh_Hant,
        en
    }

    public enum WeatherSource {
        通知栏天气,
        黄历左上角,
        万年历卡片,
        桌面插件天气,
        灾难天气通知
    }

    /**
     * The name() of each constant is the typeKey used in WeatherCache. Only weather_now_1 and
     * weather_hourly_1 get their own expiry windows there; the others expire when the day changes.
     */
    public enum CacheKey {
        weather_now_1,
        weather_daily_1,
        weather_hourly_1,
        weather_alarm_1,
        air_now_1,
        life_suggestion_1,
        geo_sun_1

    }


    /**
     * 天气日期标题：今天或星期几
     */
    public static String weatherWeekTitle(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Compared against the current moment, so the same time value can give "today" now and a
        // weekday name after midnight.
        boolean isToday = DateUtils.isSameDay(Calendar.getInstance(), calendar);
        if (isToday) {
            return ResourceUtils.getString(R.string.almanac_yueli_today);
        } else {
            int week = DateUtils.getWeek(calendar.get(Calendar.DAY_OF_WEEK));
            // The index from DateUtils.getWeek selects the entry in the weekday array resource.
            return ResourceUtils.getStringArray(R.array.almanac_week_weather)[week];

        }
    }

    /**
     * 天气页面名称
     */
    public static class WeatherPageNames {
        public static String WEATHER_HOME = "主页左上角";
        public static String WEATHER_PLUG = "桌面插件";
        public static String WEATHER_NOTIFY = "通知栏";
        public static String WEATHER_CARD = "卡片";
        public static String WEATHER_TODAY = "今日播报";
        public static String WEATHER_CITY = "城市管理";
        public static String WEATHER_DATAIL = "天气详情";

    }

}
