/*
 * Declares the weather service other modules reach through ARouter's IProvider lookup rather than
 * by a direct class reference. Callers ask it for current, fifteen-day, hourly, alarm and
 * air-quality data, either through callbacks or by city id returning cached results directly. It
 * also exposes cache state and times, per-city alarm-push flags, icon lookups, update frequency
 * and widget or notification update settings. Activity and service classes are returned as Class
 * objects so callers can start them without depending on the weather module.
 */
package app.almanac.weather;

import app.weather.callback.AirNowCallback;
import app.weather.callback.WeatherDailyCallback;
import app.weather.callback.WeatherHourlyCallback;
import app.weather.callback.WeatherNowCallback;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAirNowData;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAlarm;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;

import java.util.List;

/**
 * 跨组件获取天气类
 */
public interface WeatherProvider extends IProvider {

    /**
     * Route paths for ARouter; the "/weather/" first segment is the group, so all three share one
     * group.
     */
    String WEATHER_ACT_CITY_CHOICE = "/weather/act/citychoice";
    String WEATHER_ACT_DETAIL = "/weather/act/detail";
    String WEATHER_MODULE_MAIN = "/weather/service/main";

    /**
     * Single-argument form with no city argument, unlike the two-argument overload.
     */
    String getTemp(String tem);

    /**
     * 当存在单位C或F时，获取需要的单位温度
     *
     * @param temp    如：00°C
     * @param citycls 城市地址
     */
    String getTemp(String temp, String citycls);

    /**
     * 返回Activity.class
     */
    Class<? extends Activity> getWeatherCityChoiceClass();
    /**
     * 返回Activity.class
     */
    Class<?> getWeatherClass();

    /**
     * 返回天气更新频率
     */
    int getFrequency(Context context);

    /**
     * 天气更新服务
     */
    Class<?> getWeatherUpdateService();

    /**
     * 全量城市数据
     */
    List<CityInfo> getAllCity2(Context context);

    /**
     * 获取实时天气
     *
     * @param isForce
     * @param area
     * @param cb
     */
    void getWeatherNowData(boolean isForce, String area, WeatherNowCallback cb);


    /**
     * Callback overload keyed by city name and id rather than a force flag and area.
     */
    void getWeatherNowData(String cityName, String cityid, WeatherNowCallback cb);

    /**
     * Synchronous form that returns a result directly instead of through a callback.
     */
    WeatherNowData.Results getWeatherNowData(String cid);

    /**
     * Results arrive through the callback, not a return value.
     */
    void getWeatherDaily15Data(String cityName, String cityid, WeatherDailyCallback cb);

    /**
     * 获取气象预警信息
     *
     * @param cityid
     */
    List<WeatherAlarm> getWeatherAlarmData(String cityid);

    /**
     * 逐小时天气信息
     *
     * @param cityName
     * @param cityid
     * @param cb
     */
    void getWeatherHoursData(String cityName, String cityid, WeatherHourlyCallback cb);

    /**
     * Synchronous counterpart of the callback overload below.
     */
    WeatherAirNowData.Results getAirNowData(String cid);

    /**
     * 空气质量
     */
    void getAirNowData(String cityName, String cityid, AirNowCallback cb);

    /**
     * Maps a numeric AQI reading to a level number.
     */
    int getAirLevel(int aqiValue);

    /**
     * 时间戳转换 timestamp to millis
     *
     * @param time timestamp
     */
    long WeatherHours2Millis(String time);


    /**
     * Stores a per-city flag that isAlarmPushed reads back for the same context and city id.
     */
    void setAlarmPushed(Context context, String cityId, boolean isAlarmPushed);

    boolean isAlarmPushed(Context context, String cityId);

    /**
     * Resolves an icon resource by name; getWeatherIconId resolves by numeric weather code.
     */
    int getWeatherIconResId(Context context, String iconName);

    /**
     * The three cache accessors let callers check isCached before relying on cached data.
     */
    CityInfo getCachedLocation();

    String getCachedWethDetail(Context context);

    boolean isCached();

    /**
     * 获取缓存时间
     *
     * @param key    十五天、逐小时 返回的缓存KEY
     * @param cityid 十五天、逐小时的城市ID
     */
    long getCacheTime(Context context, String key, String cityid);

    /**
     * 将旧版本缓存转新版
     *
     * @param context
     */
    void updateOldCache2New(Context context);

    /**
     * Lookup by numeric code, unlike getWeatherIconResId which takes a name.
     */
    int getWeatherIconId(Context context, int weatherCode);

    /**
     * These name getters each return a string; none takes arguments.
     */
    String getWeatherNowName();

    String getWeatherAlarmName();

    String getAirNowName();

    String disasterName();

    String notificationName();

    String getCalendarName();

    String weatherNotifyName();

    /**
     * Two separate names are exposed.
     */
    String getWeatherPlginName();
    String getWeatherPlginName2();
    /**
     * 请求城市天气详情
     * @param context
     * @param city
     */
    void reqDetail(Context context, CityInfo city);

    /**
     * Takes a Context, like the other settings methods below.
     */
    void wethDefaultUpdateSetting(Context context);

    /**
     * isAdd selects whether the widget is being added or removed.
     */
    void setWidgetStatus(Context context, boolean isAdd);

    /**
     * Stores a timeout in milliseconds form as a long.
     */
    void cacheWethNotiUpdateTime(Context context, long timeOut);

    boolean isLbCache(Context context);

    /**
     * Read side paired with setUpdateStatus below.
     */
    boolean isUpdaeWethNoti(Context context);

    void setUpdateStatus(Context context, boolean isUpdate);
}
