/*
 * Static facade over the weather provider obtained from ModuleProviders. Each public method first
 * asks isWeatherModuleAvailable whether the route /weather/service/main is registered in
 * ModuleRegistry; only then does it forward its arguments to the provider method of the same
 * purpose and return the result. Without the module, each method returns a fixed fallback instead:
 * null for objects and lists, false for flags, -1 for numbers, an empty string for most names, and
 * nothing for void calls. Callers must handle these fallbacks, and methods that take a callback
 * never invoke it in that case.
 */
package city;

import app.provider.ModuleProviders;
import app.provider.ModuleRegistry;

import app.weather.callback.AirNowCallback;
import app.weather.callback.WeatherDailyCallback;
import app.weather.callback.WeatherHourlyCallback;
import app.weather.callback.WeatherNowCallback;

import android.app.Activity;
import android.content.Context;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAirNowData;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAlarm;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;

import java.util.List;

/**
 * Keeps no state of its own; the module check is repeated on every call rather than cached.
 */
public final class WeatherHelper {

    /**
     * 检查天气缓存及更新设置
     * @param context
     */
    public static void checkWeather(Context context) {
        // Two-step setup: the old cache is migrated to the new structure first, and only then is
        // the update frequency read. A value of -1 triggers the default update setting.
        if (!isWeatherModuleAvailable()) return;
        /*******先检查是否更新老数据缓存到新的结构下*****************/
        ModuleProviders.getInstance().getWeatherProvider().updateOldCache2New(context);
        /*更新频率为-1时使用默认更新设置*/
        if (ModuleProviders.getInstance().getWeatherProvider().getFrequency(context) == -1) {
            //默认更新设置
            ModuleProviders.getInstance().getWeatherProvider().wethDefaultUpdateSetting(context);
        }
    }

    /**
     * 使用默认的天气更新设置
     */
    public static void wethDefaultUpdateSetting(Context context) {
        // The same provider call that checkWeather makes when the frequency is -1, but applied
        // unconditionally.
        if (!isWeatherModuleAvailable()) return;
        ModuleProviders.getInstance().getWeatherProvider().wethDefaultUpdateSetting(context);
    }

    /**
     * 是否更新天气通知栏
     * @param context
     * @return
     */
    public static boolean isUpdaeWethNoti(Context context) {
        // Reports false, meaning no notification update, when the weather module is absent.
        if (!isWeatherModuleAvailable()) return false;
        return ModuleProviders.getInstance().getWeatherProvider().isUpdaeWethNoti(context);
    }

    /**
     * 缓存天气通知栏更新时间
     * @param context
     * @param time
     */
    public static void cacheWethNotiUpdateTime(Context context, long time) {
        // Silently does nothing when the module is absent; time is passed through unchanged.
        if (!isWeatherModuleAvailable()) return;
        ModuleProviders.getInstance().getWeatherProvider().cacheWethNotiUpdateTime(context, time);
    }

    /**
     * 获取缓存的天气详情
     * @param context
     * @return
     */
    public static String getCachedWethDetail(Context context) {
        // Returns null rather than an empty string when the module is absent, unlike most of the
        // name getters below.
        if (!isWeatherModuleAvailable()) return null;
        return ModuleProviders.getInstance().getWeatherProvider().getCachedWethDetail(context);
    }

    /**
     * 获取缓存的定位城市
     * @return
     */
    public static CityInfo getCachedLocation() {
        // Takes no Context; null signals an absent module.
        if (!isWeatherModuleAvailable()) return null;
        return ModuleProviders.getInstance().getWeatherProvider().getCachedLocation();
    }

    /**
     * Returns -1 instead of a resource id when the module is absent, so check the result before
     * any resource lookup.
     */
    public static int getWeatherIconResId(Context context, String name) {
        if (!isWeatherModuleAvailable()) return -1;
        return ModuleProviders.getInstance().getWeatherProvider().getWeatherIconResId(context, name);
    }

    /**
     * 获取城市列表信息
     * @param context
     */
    public static List<CityInfo> getAllCity(Context context) {
        if (!isWeatherModuleAvailable()) return null;
        // Forwards to the provider's getAllCity2. Without the module the result is null, not an
        // empty list.
        return ModuleProviders.getInstance().getWeatherProvider().getAllCity2(context);
    }

    public static boolean isLbCache(Context context){
        // The only method here that wraps its calls in try/catch: any exception from the module
        // check or the provider is swallowed and reported as false.
        try{
            if (!isWeatherModuleAvailable()) return false;
            return ModuleProviders.getInstance().getWeatherProvider().isLbCache(context);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * This overload looks the temperature up by city code alone; the two-argument form also passes
     * the city name.
     */
    public static String getTemp(String cityCode){
        if (!isWeatherModuleAvailable()) return null;
        return ModuleProviders.getInstance().getWeatherProvider().getTemp(cityCode);
    }

    /**
     * 获取温度信息
     * @param cityName 城市名称
     * @param cityCode 城市编码
     */
    public static String getTemp(String cityName,String cityCode){
        if (!isWeatherModuleAvailable()) return null;
        return ModuleProviders.getInstance().getWeatherProvider().getTemp(cityName, cityCode);
    }

    /**
     * 获取空气质量数据
     * @param cityCode
     * @return
     */
    public static WeatherAirNowData.Results getAirNowData(String cityCode){
        if (!isWeatherModuleAvailable()) return null;
        // Synchronous overload that returns the result directly. The three-argument overload below
        // returns nothing and hands AirNowCallback on to the provider.
        return ModuleProviders.getInstance().getWeatherProvider().getAirNowData(cityCode);
    }
    /**
     * 获取空气质量数据
     * @param cityName 城市名
     * @param cityCode 城市code
     * @param callback 回调
     */
    public static void getAirNowData(String cityName,String cityCode,final AirNowCallback callback){
        if (!isWeatherModuleAvailable()) return;
        ModuleProviders.getInstance().getWeatherProvider().getAirNowData(cityName, cityCode, callback);
    }

    /**
     * 通过主键获取当前天气实况
     * @param cityKey
     * @return
     */
    public static WeatherNowData.Results getWeatherNowData(String cityKey){
        // Looks the data up by cityKey rather than by name or code; null when the module is
        // absent.
        if (!isWeatherModuleAvailable()) return null;
        return ModuleProviders.getInstance().getWeatherProvider().getWeatherNowData(cityKey);
    }

    /**
     * 获取天气实况数据
     * @param isFixPosition
     * @param cityName 城市名
     * @param callback 回调
     */
    public static void getWeatherNowData(boolean isFixPosition,String cityName,final WeatherNowCallback callback){
        if (!isWeatherModuleAvailable()) return;
        // isFixPosition is passed through unchanged; this overload identifies the city by name
        // only.
        ModuleProviders.getInstance().getWeatherProvider().getWeatherNowData(isFixPosition, cityName, callback);
    }

    /**
     * 获取天气实况数据
     * @param cityName 城市名
     * @param cityCode 城市code
     * @param callback 回调
     */
    public static void getWeatherNowData(String cityName,String cityCode,final WeatherNowCallback callback){
        if (!isWeatherModuleAvailable()) return;
        // Overload keyed by both city name and code; the callback is passed on unchanged, as in
        // the other callback form.
        ModuleProviders.getInstance().getWeatherProvider().getWeatherNowData(cityName, cityCode,callback);
    }

    /**
     * 完整的天气界面
     */
    public static Class<?> getWeatherClass() {
        // Returns a class for the caller to launch, so null must be checked before starting it;
        // the same holds for the two class getters below.
        if (!isWeatherModuleAvailable()) return null;
        return ModuleProviders.getInstance().getWeatherProvider().getWeatherClass();
    }

    /**
     * 天气查城市列表界面
     */
    public static Class<? extends Activity> getWeatherCityChoiceClass() {
        if (!isWeatherModuleAvailable()) return null;
        return ModuleProviders.getInstance().getWeatherProvider().getWeatherCityChoiceClass();
    }

    /**
     * 天气通知服务
     * @return
     */
    public static Class<?> getWeatherUpdateService() {
        if (!isWeatherModuleAvailable()) return null;
        return ModuleProviders.getInstance().getWeatherProvider().getWeatherUpdateService();
    }

    /**
     * 获取十五天天气
     * @param cityName
     * @param cityCode
     * @param callback
     */
    public static void getWeatherDaily15Data(String cityName, String cityCode, WeatherDailyCallback callback) {
        if (!isWeatherModuleAvailable()) return;
        ModuleProviders.getInstance().getWeatherProvider().getWeatherDaily15Data(cityName, cityCode, callback);
    }

    /**
     * 设置天气组件开关
     *
     * @param context
     * @param status  true-开   false-关
     */
    public static void setWidgetStatus(Context context, boolean status) {
        if (!isWeatherModuleAvailable()) return;
        ModuleProviders.getInstance().getWeatherProvider().setWidgetStatus(context, status);
    }

    /**
     * Counterpart to setWidgetStatus for the update switch; does nothing without the module.
     */
    public static void setUpdateStatus(Context context, boolean status) {
        if (!isWeatherModuleAvailable()) return;
        ModuleProviders.getInstance().getWeatherProvider().setUpdateStatus(context, status);
    }

    /**
     * 天气模块是否已注册
     */
    private static boolean isWeatherModuleAvailable(){
        // The single availability check used by every public method. The route string must match
        // the path under which the weather module registers.
        return ModuleRegistry.hasModule("/weather/service/main");
    }

    /**
     * 获取逐小时天气数据
     * @param cityName
     * @param cityCode
     * @param callback
     */
    public static void getWeatherHoursData(String cityName, String cityCode, WeatherHourlyCallback callback) {
        if (!isWeatherModuleAvailable()) return;
        ModuleProviders.getInstance().getWeatherProvider().getWeatherHoursData(cityName, cityCode, callback);
    }

    public static String getWeatherPlginName2() {
        if (!isWeatherModuleAvailable()) return "";
        // Returns an empty string rather than null when the module is absent, unlike
        // getWeatherAlarmName.
        return ModuleProviders.getInstance().getWeatherProvider().getWeatherPlginName2();
    }
    /**
     * 将小时字符串转换为毫秒
     * @param hours
     * @return
     */
    public static long WeatherHours2Millis(String hours) {
        if (!isWeatherModuleAvailable()) return -1;
        // -1 means the module is absent; hours is not parsed here but passed to the provider as
        // is.
        return ModuleProviders.getInstance().getWeatherProvider().WeatherHours2Millis(hours);
    }

    /**
     * 获取天气提醒
     * @param cityCode
     * @return
     */
    public static List<WeatherAlarm> getWeatherAlarmData(String cityCode){
        if (!isWeatherModuleAvailable()) return null;
        // Returns null, not an empty list, when the module is absent.
        return ModuleProviders.getInstance().getWeatherProvider().getWeatherAlarmData(cityCode);
    }

    /**
     * 判断城市天气提醒是否已推送
     * @param context
     * @param alarmTag
     * @return
     */
    public static boolean isAlarmPushed(Context context, String alarmTag) {
        if (!isWeatherModuleAvailable()) return false;
        // Forms a pair with setAlarmPushed below: the check is keyed by alarmTag and the setter by
        // alarmNo, and both are passed straight through.
        return ModuleProviders.getInstance().getWeatherProvider().isAlarmPushed(context, alarmTag);
    }

    /**
     * 设置城市天气提醒推送状态（若已推送为true，否则为false）
     * @param context
     * @param alarmNo
     * @param isPushed
     */
    public static void setAlarmPushed(Context context, String alarmNo, boolean isPushed){
        if (!isWeatherModuleAvailable()) return;
        ModuleProviders.getInstance().getWeatherProvider().setAlarmPushed(context, alarmNo, isPushed);
    }

    /**
     * 灾害名称
     * @return
     */
    public static String disasterName() {
        if (!isWeatherModuleAvailable()) return "";
        return ModuleProviders.getInstance().getWeatherProvider().disasterName();
    }

    /**
     * 空气质量等级
     * @param aqi
     * @return
     */
    public static int getAirLevel(int aqi) {
        if (!isWeatherModuleAvailable()) return -1;
        // aqi is forwarded without validation; -1 is the fallback level when the module is absent.
        return ModuleProviders.getInstance().getWeatherProvider().getAirLevel(aqi);
    }

    /**
     * 通知栏名称
     * @return
     */
    public static String notificationName() {
        if (!isWeatherModuleAvailable()) return "";
        return ModuleProviders.getInstance().getWeatherProvider().notificationName();
    }

    /**
     * 获取天气缓存时间
     * @param context
     * @param cityName
     * @param cityCode
     * @return
     */
    public static long getCacheTime(Context context, String cityName, String cityCode) {
        if (!isWeatherModuleAvailable()) return -1;
        // -1 stands for an absent module, not a cache time.
        return ModuleProviders.getInstance().getWeatherProvider().getCacheTime(context, cityName, cityCode);
    }

    /**
     * 是否缓存最新天气
     * @return
     */
    public static boolean isCached() {
        if (!isWeatherModuleAvailable()) return false;
        // Unlike isLbCache, takes no Context and has no exception guard.
        return ModuleProviders.getInstance().getWeatherProvider().isCached();
    }

    /**
     * 天气提醒名
     * @return
     */
    public static String getWeatherAlarmName() {
        if (!isWeatherModuleAvailable()) return null;
        // The only name getter that returns null rather than an empty string when the module is
        // absent.
        return ModuleProviders.getInstance().getWeatherProvider().getWeatherAlarmName();
    }

    /**
     * 天气通知
     * @return
     */
    public static String weatherNotifyName() {
        if (!isWeatherModuleAvailable()) return "";
        return ModuleProviders.getInstance().getWeatherProvider().weatherNotifyName();
    }

    /**
     * 日历名称
     * @return
     */
    public static String getCalendarName() {
        if (!isWeatherModuleAvailable()) return "";
        // The calendar name also comes from the weather provider, so it is empty without the
        // weather module.
        return ModuleProviders.getInstance().getWeatherProvider().getCalendarName();
    }

    /**
     * 天气插件名称
     * @return
     */
    public static String getWeatherPlginName() {
        if (!isWeatherModuleAvailable()) return "";
        return ModuleProviders.getInstance().getWeatherProvider().getWeatherPlginName();
    }

    /**
     * 天气-实况天气名称
     * @return
     */
    public static String getWeatherNowName() {
        if (!isWeatherModuleAvailable()) return "";
        return ModuleProviders.getInstance().getWeatherProvider().getWeatherNowName();
    }

    /**
     * 天气-实况空气质量名称
     * @return
     */
    public static String getAirNowName() {
        if (!isWeatherModuleAvailable()) return "";
        return ModuleProviders.getInstance().getWeatherProvider().getAirNowName();
    }

    /**
     * 请求天气详情
     * @param mContext
     * @param cityInfo
     */
    public static void reqDetail(Context mContext,CityInfo cityInfo){
        if (!isWeatherModuleAvailable()) return ;
        // Fire-and-forget request: nothing is returned, and nothing happens without the module.
        ModuleProviders.getInstance().getWeatherProvider().reqDetail(mContext, cityInfo);
    }
}
