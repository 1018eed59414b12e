/*
 * Implements WeatherProvider, registered under a router path so other modules can look it up, by
 * handing each call to weather helpers. WeatherManager serves now, hourly, daily, air and alarm
 * data. Two separate WeatherCache classes and WeatherCityCache read and write stored settings and
 * cities, and WethRequestService handles detail requests. The WeatherManager calls build the
 * manager from the context field, so init must run first. Other methods take their own Context
 * argument or use Utils.getApp(), and the rest return activity and service classes or fixed name
 * strings.
 */
package com.velviria.almanac.weather;

import app.weather.callback.AirNowCallback;
import app.weather.callback.WeatherDailyCallback;
import app.weather.callback.WeatherHourlyCallback;
import app.weather.callback.WeatherNowCallback;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAirNowData;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAlarm;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;
import com.velviria.almanac.utils.Utils;
import com.velviria.almanac.weather.activity.CityChoiceActivity;
import com.velviria.almanac.weather.activity.WeatherDetailActivity;
import com.velviria.almanac.weather.service.WeatherUpateService;
import com.velviria.almanac.weather.service.WethRequestService;
import com.velviria.almanac.weather.util.WeatherUtils;

import app.weather.api.WeatherCityCache;
import app.weather2.WeatherManager;
import app.almanac.weather.WeatherProvider;
import weather2.WeatherCache;

import java.util.List;

@Route(path = "/weather/service/main")
public class WeatherServiceImpl implements WeatherProvider {

    /**
     * Set only by init and read only by the WeatherManager calls; it stays null until init runs.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public long WeatherHours2Millis(String time) {
        return WeatherUtils.WeatherHours2Millis(time);
    }

    @Override
    public void cacheWethNotiUpdateTime(Context context, long time) {
        // The time argument is not used: the current time is stored in whole seconds, e.g. 5999 ms
        // becomes 5.
        WeatherCache.cacheWethNotiUpdateTime(context, System.currentTimeMillis() / 1000);
    }

    @Override
    public boolean isAlarmPushed(Context context, String alarmId) {
        // Uses the util package's WeatherCache, not the imported weather2.WeatherCache used
        // elsewhere here. The alarm-pushed flags and cache times are read and written through that
        // class.
        return com.velviria.almanac.weather.util.WeatherCache.isAlarmPushed(context, alarmId);
    }

    @Override
    public void setAlarmPushed(Context context, String alarmId, boolean isPushed) {
        com.velviria.almanac.weather.util.WeatherCache.setAlarmPushed(context, alarmId, isPushed);
    }

    @Override
    public long getCacheTime(Context context, String noti_type, String lastWethLocPos) {
        return com.velviria.almanac.weather.util.WeatherCache.getCacheTime(context, noti_type, lastWethLocPos);
    }

    @Override
    public boolean isLbCache(Context context) {
        // True only when a location city is cached. This is the same check as isCached, but it
        // uses the caller's context instead of Utils.getApp().
        return WeatherCityCache.getLocationCity(context) != null;
    }

    @Override
    public List<CityInfo> getAllCity2(Context context) {
        return WeatherCityCache.getAllCity(context);
    }

    @Override
    public WeatherAirNowData.Results getAirNowData(String cityCode) {
        // Returns the result to the caller directly, while the overload below takes a sub code and
        // passes its result to a callback.
        return WeatherManager.getIntance(context).getAirNowData(cityCode);
    }

    @Override
    public void getAirNowData(String cityCode, String subCode, AirNowCallback airNowCallback) {
        WeatherManager.getIntance(context).getAirNowData(cityCode, subCode, airNowCallback);
    }

    @Override
    public List<WeatherAlarm> getWeatherAlarmData(String cityCode) {
        return WeatherManager.getIntance(context).getWeatherAlarmData(cityCode);
    }

    @Override
    public void getWeatherDaily15Data(String cityCode, String subCode, WeatherDailyCallback dailyCallback) {
        WeatherManager.getIntance(context).getWeatherDaily15Data(cityCode, subCode, dailyCallback);
    }

    @Override
    public void getWeatherHoursData(String cityCode, String subCode, WeatherHourlyCallback hourlyCallback) {
        WeatherManager.getIntance(context).getWeatherHoursData(cityCode, subCode, hourlyCallback);
    }

    @Override
    public WeatherNowData.Results getWeatherNowData(String cityCode) {
        return WeatherManager.getIntance(context).getWeatherNowData(cityCode);
    }

    @Override
    public void getWeatherNowData(boolean isLocation, String cityCode, WeatherNowCallback nowCallback) {
        // isLocation is passed on unchanged with the city code. The sub-code overload below calls
        // a different WeatherManager method.
        WeatherManager.getIntance(context).getWeatherNowData(isLocation, cityCode, nowCallback);
    }

    @Override
    public void getWeatherNowData(String cityCode, String subCode, WeatherNowCallback nowCallback) {
        WeatherManager.getIntance(context).getWeatherNowData(cityCode, subCode, nowCallback);
    }

    @Override
    public boolean isUpdaeWethNoti(Context context) {
        return WeatherCache.isUpdaeWethNoti(context);
    }

    @Override
    public int getWeatherIconResId(Context context, String weathertext) {
        // Unlike getWeatherIconId, this method passes a 0 result back to the caller as it is.
        return WeatherCache.getWeatherIconResId(context, weathertext);
    }

    @Override
    public int getWeatherIconId(Context context, int weathertext) {
        // The numeric code is turned into its decimal string before the lookup, so 7 becomes "7".
        // A result of 0 is replaced by the wel_code_99 mipmap, so this method never returns 0.
        int weatherIconResId = WeatherCache.getWeatherIconResId(context, String.valueOf(weathertext));
        if (weatherIconResId == 0) {
            return R.mipmap.wel_code_99;
        }
        return weatherIconResId;
    }

    @Override
    public void reqDetail(Context context, CityInfo city) {
        WethRequestService.reqDetail(context, city);
    }

    @Override
    public void setUpdateStatus(Context context, boolean isCanWethUpdate) {
        WeatherCache.setUpdateStatus(context, isCanWethUpdate);
    }

    @Override
    public int getFrequency(Context context) {
        return WeatherCache.getFrequency(context);
    }

    @Override
    public String getTemp(String temp1, String temp2) {
        return WeatherCache.getTemp(temp1, temp2);
    }

    @Override
    public String getTemp(String temp) {
        return WeatherCache.getTemp(temp);
    }

    @Override
    public int getAirLevel(int level) {
        return WeatherCache.getAirLevel(level);
    }

    @Override
    public void wethDefaultUpdateSetting(Context context) {
        WeatherCache.wethDefaultUpdateSetting(context);
    }

    @Override
    public Class<?> getWeatherClass() {
        // These three methods return Class objects, not instances, and the city-choice one is
        // typed as an Activity subclass.
        return WeatherDetailActivity.class;
    }

    @Override
    public Class<? extends Activity> getWeatherCityChoiceClass() {
        return CityChoiceActivity.class;
    }

    @Override
    public Class<?> getWeatherUpdateService() {
        return WeatherUpateService.class;
    }

    @Override
    public CityInfo getCachedLocation() {
        // Reads through the application context from Utils instead of the stored field, so it does
        // not depend on init. A null result is what isCached treats as no cached location.
        return WeatherCityCache.getLocationCity(Utils.getApp());
    }

    @Override
    public boolean isCached() {
        return WeatherCityCache.getLocationCity(Utils.getApp()) != null;
    }

    @Override
    public String getCachedWethDetail(Context context) {
        return WeatherCache.getCachedWethDetail(context);
    }

    @Override
    public void setWidgetStatus(Context context, boolean status) {
        WeatherCache.setWidgetStatus(context, status);
    }

    @Override
    public void updateOldCache2New(Context ctx) {
        WeatherCache.updateOldCache2New(ctx);
    }

    @Override
    public String getAirNowName() {
        // name() returns the enum constant's identifier, so this yields the string air_now_1. The
        // next two methods do the same for their keys.
        return WeatherUtils.CacheKey.air_now_1.name();
    }

    @Override
    public String getWeatherAlarmName() {
        return WeatherUtils.CacheKey.weather_alarm_1.name();
    }

    @Override
    public String getWeatherNowName() {
        return WeatherUtils.CacheKey.weather_now_1.name();
    }

    @Override
    public String weatherNotifyName() {
        // This method and the next return string constants from WeatherPageNames directly, not
        // enum names.
        return WeatherUtils.WeatherPageNames.WEATHER_NOTIFY;
    }

    @Override
    public String getWeatherPlginName() {
        return WeatherUtils.WeatherPageNames.WEATHER_PLUG;
    }

    @Override
    public String getWeatherPlginName2() {
        // Like the three methods after it, this returns a WeatherSource constant's identifier
        // through name(), so the string is exactly the constant's name as written in that enum.
        return WeatherUtils.WeatherSource.桌面插件天气.name();
    }

    @Override
    public String getCalendarName() {
        return WeatherUtils.WeatherSource.万年历卡片.name();
    }

    @Override
    public String notificationName() {
        return WeatherUtils.WeatherSource.通知栏天气.name();
    }

    @Override
    public String disasterName() {
        return WeatherUtils.WeatherSource.灾难天气通知.name();
    }

}
