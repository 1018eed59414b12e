/*
 * Serves weather data for a city through one shared instance: current conditions, air quality,
 * hourly and daily forecasts, alarms, sunrise and sunset, life suggestions and city search. Each
 * cache-first entry point first hands any cached copy to the callback, then asks
 * WeatherCache.cacheIsInvalid and the per-key AlcNetWorkFailFilter whether to call
 * WeatherApiClient. The fetch methods parse the JSON reply with GsonUtils, pass the first result
 * to the callback, store the raw reply in WeatherCache under the key the readers use, and report
 * the outcome to EventReporter. Failures mark the key in the filter and successes reset it. The
 * filter takes only the key and not the city, so its state is shared by every city's requests for
 * that kind of data.
 */
package app.weather2;

import android.content.Context;
import android.text.TextUtils;

import app.analytics2.EventReporter;
import app.helper.AppPackageUtils;
import app.http.ErrorInfo;
import app.weather.api.WeatherApiClient;
import app.weather.callback.AirNowCallback;
import app.weather.callback.WeatherAlarmCallback;
import app.weather.callback.WeatherDailyCallback;
import app.weather.callback.WeatherHourlyCallback;
import app.weather.callback.WeatherLifeSuggestionCallback;
import app.weather.callback.WeatherNowCallback;
import app.weather.callback.WeatherSearchCityCallback;
import app.weather.callback.WeatherSunsetCallback;

import com.velviria.almanac.modelnterface.module.http.BaseHttpCallback;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAirNowData;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAlarm;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherDaliy;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherHourly;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherLifeSuggestion;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherSunsetSun;
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy;
import com.velviria.almanac.weather.api.AlcNetWorkFailFilter;
import com.velviria.almanac.weather.bean.WeatherAlarmData;
import com.velviria.almanac.weather.bean.WeatherCitySearchData;
import com.velviria.almanac.base.bean.weather.WeatherDaliyData;
import com.velviria.almanac.weather.bean.WeatherHoursData;
import com.velviria.almanac.weather.bean.WeatherLifeSuggestionData;
import com.velviria.almanac.weather.bean.WeatherSunsetData;
import com.velviria.almanac.weather.util.WeatherCache;
import com.velviria.almanac.weather.util.WeatherUtils;

import java.util.List;

import oms.mmc.util.ChineseConverter;
import oms.mmc.util.LogUtil;

import util.AppContext;

import weather2.GsonUtils;

public class WeatherManager {
    /**
     * Created lazily by getIntance and then shared by every caller, so the failure filter below
     * acts as one state for the whole app.
     */
    private static WeatherManager instance;

    /**
     * The application context comes from AppContext in the constructor; the Context handed to
     * getIntance is never stored.
     */
    private Context context;
    /**
     * Per WeatherUtils.CacheKey failure marks. Fetch errors call setNetWorkFail, successful
     * fetches call resetSomeOne, and the cache-first methods skip the request when isAccessNetWork
     * returns false for the key.
     */
    private AlcNetWorkFailFilter netWorkFailFilter;

    public WeatherManager() {
        this.context = AppContext.me().alc();
        netWorkFailFilter = new AlcNetWorkFailFilter(context);
        // Calls resetAll once, when the instance is built; it is the counterpart of the per-key
        // resetSomeOne used after successful fetches.
        netWorkFailFilter.resetAll();
    }

    /**
     * Synchronized, so concurrent first calls create only one instance. The context argument is
     * ignored, and the instance uses the application context instead.
     */
    public static synchronized WeatherManager getIntance(Context context) {
        if (null == instance) {
            instance = new WeatherManager();
        }
        return instance;
    }

    /**
     * 保存天气数据的缓存时间
     */
    public void saveDataCaheTime(String city, String time) {
        WeatherCache.saveDataCaheTime(this.context, city, time);
    }

    /**
     * 缓存是否失效
     */
    public boolean cacheIsInvalid(String city, String cacheName) {
        // Returns WeatherCache's verdict for the city and key name. The cache-first methods below
        // stop before any network request when this returns true, and by then they have already
        // delivered any cached copy.
        return WeatherCache.cacheIsInvalid(this.context, city, cacheName);
    }

    //////////////////////
    // 以下为外部调用JAVA接口//
    //////////////////////

    public void getWeatherAlarmData(boolean useCache, String city, WeatherAlarmCallback callback) {
        // The useCache flag is not read. This always sends a network request for alarms, with no
        // cached delivery and no filter check.
        fetchWeatherAlarm(city, WeatherUtils.WeatherPageNames.WEATHER_DATAIL, callback);
    }

    public void getAirNowData(boolean useCache, String city, AirNowCallback callback) {
        // When useCache is true the call goes straight to fetchAirNow. When it is false the
        // cache-first overload runs, which may deliver cached data and may then request the
        // network.
        if (useCache) {
            fetchAirNow(city, WeatherUtils.WeatherPageNames.WEATHER_DATAIL, callback);
        } else {
            getAirNowData(city, WeatherUtils.WeatherPageNames.WEATHER_DATAIL, callback);
        }
    }

    public void getWeatherHoursData(boolean useCache, String city, WeatherHourlyCallback callback) {
        // As with alarms, useCache is ignored and the hourly data is always fetched from the
        // network.
        fetchWeatherHours(city, WeatherUtils.WeatherPageNames.WEATHER_DATAIL, callback);
    }

    public void getWeatherNowData(boolean useCache, String city, WeatherNowCallback callback) {
        // Same branching as getAirNowData: true fetches directly, false takes the cache-first
        // path.
        if (useCache) {
            fetchWeatherNow(city, WeatherUtils.WeatherPageNames.WEATHER_DATAIL, callback);
        } else {
            getWeatherNowData(city, WeatherUtils.WeatherPageNames.WEATHER_DATAIL, callback);
        }
    }

    public void getlifeSuggestionData(boolean useCache, String city, WeatherLifeSuggestionCallback callback) {
        // Same branching again. On the cache-first path the isGM check inside the overload can
        // answer onSuccess(null) before anything else runs.
        if (useCache) {
            fetchLifeSuggestion(city, WeatherUtils.WeatherPageNames.WEATHER_DATAIL, callback);
        } else {
            getlifeSuggestionData(city, WeatherUtils.WeatherPageNames.WEATHER_DATAIL, callback);
        }
    }

    public void getSunriseAndSunsetData(boolean useCache, String city, WeatherSunsetCallback callback) {
        // Same branching: true fetches sunrise and sunset data directly, false reads geo_sun_1
        // first.
        if (useCache) {
            fetchSunriseAndSunset(city, WeatherUtils.WeatherPageNames.WEATHER_DATAIL, callback);
        } else {
            getSunriseAndSunsetData(city, WeatherUtils.WeatherPageNames.WEATHER_DATAIL, callback);
        }
    }

    public void getWeatherDaily15Data(boolean useCache, String city, String visitName, WeatherDailyCallback callback) {
        // With useCache true only one request is sent and no cached copy is delivered.
        if (useCache) {
            fetchWeatherDaily15(city, visitName, callback);
        } else {
            // 先走缓存流程，再直接请求一次网络
            getWeatherDaily15Data(city, visitName, callback);
            // The cache-first call above may already have started its own request, so this can
            // produce two network replies. Together with a cached copy, the callback can fire
            // three times: first the cached list, then each reply in the order it arrives.
            fetchWeatherDaily15(city, visitName, callback);
        }
    }

    /**
     * Cache-first flow that every overload below follows. It delivers the cached copy, stops if
     * cacheIsInvalid is true, stops if the filter blocks the key, and otherwise fetches. The
     * callback can therefore see a cached result and later a network result.
     */
    public void getWeatherAlarmData(String city, final String where, WeatherAlarmCallback callback) {
        List<WeatherAlarm> mDatas = getWeatherAlarmData(city);
        // A null cached value is not passed on, so the caller hears nothing at this step.
        if (mDatas != null && callback != null) {
            callback.onSuccess(mDatas);
        }

        boolean cacheIsInvalid = cacheIsInvalid(city, WeatherUtils.CacheKey.weather_alarm_1.name());
        // A true result ends the call after the cached delivery, with no network request and no
        // failure callback, even when nothing was cached.
        if (cacheIsInvalid) {
            return;
        }

        boolean isAccessNetWork = netWorkFailFilter.isAccessNetWork(WeatherUtils.CacheKey.weather_alarm_1);
        if (!isAccessNetWork) {
            // The caller gets onFail(null) only when the key is blocked and nothing was cached. If
            // a cached copy was already delivered, the call ends quietly.
            if (mDatas == null) {
                callback.onFail(null);
            }
            return;
        }

        // Network replies reach the same callback, so a cached list may be followed by a fresher
        // one.
        fetchWeatherAlarm(city, where, callback);
    }

    public void getWeatherHoursData(String city, final String where, WeatherHourlyCallback callback) {
        // Reads through getCachedHours. The rest follows the alarm flow with the weather_hourly_1
        // key.
        List<WeatherHourly> mDatas = getCachedHours(city);
        if (mDatas != null && callback != null) {
            callback.onSuccess(mDatas);
        }

        boolean cacheIsInvalid = cacheIsInvalid(city, WeatherUtils.CacheKey.weather_hourly_1.name());
        if (cacheIsInvalid) {
            LogUtil.d("getWeatherHoursData cache:" + where);
            return;
        }

        boolean isAccessNetWork = netWorkFailFilter.isAccessNetWork(WeatherUtils.CacheKey.weather_hourly_1);
        if (!isAccessNetWork) {
            if (mDatas == null) {
                callback.onFail(null);
            }
            return;
        }

        LogUtil.e("getWeatherHoursData where:" + where);
        fetchWeatherHours(city, where, callback);
    }

    public void getAirNowData(String city, final String where, AirNowCallback callback) {
        // When AppPackageUtils.isGM(context) returns true, the call answers onSuccess(null) at
        // once and skips both cache and network. fetchAirNow repeats the same check.
        if (AppPackageUtils.isGM(context)) {
            callback.onSuccess(null);
            return;
        }

        // Resolves to the one-argument overload, which only reads the cache and never touches the
        // network.
        WeatherAirNowData.Results mDatas = getAirNowData(city);
        if (mDatas != null && callback != null) {
            callback.onSuccess(mDatas);
        }

        boolean cacheIsInvalid = cacheIsInvalid(city, WeatherUtils.CacheKey.air_now_1.name());
        if (cacheIsInvalid) {
            LogUtil.e("getWeatherNowData cache:" + where);
            return;
        }
        if (LogUtil.Debug) {
            LogUtil.e("getAirNowData cache ...." + where);
        }

        boolean isAccessNetWork = netWorkFailFilter.isAccessNetWork(WeatherUtils.CacheKey.air_now_1);
        if (!isAccessNetWork) {
            if (mDatas == null) {
                callback.onFail(null);
            }
            return;
        }

        LogUtil.e("getWeatherNowData where:" + where);
        fetchAirNow(city, where, callback);
    }

    public void getSunriseAndSunsetData(String city, final String where, WeatherSunsetCallback callback) {
        // Cached sunrise and sunset list from geo_sun_1. The rest follows the alarm flow.
        List<WeatherSunsetSun> mDatas = getCachedSunsetSun(city);
        if (mDatas != null && callback != null) {
            callback.onSuccess(mDatas);
        }

        boolean cacheIsInvalid = cacheIsInvalid(city, WeatherUtils.CacheKey.geo_sun_1.name());
        if (cacheIsInvalid) {
            return;
        }

        boolean isAccessNetWork = netWorkFailFilter.isAccessNetWork(WeatherUtils.CacheKey.geo_sun_1);
        if (!isAccessNetWork) {
            if (mDatas == null) {
                callback.onFail(null);
            }
            return;
        }

        fetchSunriseAndSunset(city, where, callback);
    }

    public void getWeatherNowData(String city, final String where, WeatherNowCallback callback) {
        // Resolves to the one-argument cache reader, which returns the first stored result or
        // null.
        WeatherNowData.Results mDatas = getWeatherNowData(city);
        if (mDatas != null && callback != null) {
            callback.onSuccess(mDatas);
        }

        boolean cacheIsInvalid = cacheIsInvalid(city, WeatherUtils.CacheKey.weather_now_1.name());
        if (cacheIsInvalid) {
            LogUtil.e("getWeatherNowData cache:" + where);
            return;
        }

        boolean isAccessNetWork = netWorkFailFilter.isAccessNetWork(WeatherUtils.CacheKey.weather_now_1);
        if (!isAccessNetWork) {
            if (mDatas == null) {
                callback.onFail(null);
            }
            return;
        }
        LogUtil.e("getWeatherNowData where:" + where);
        fetchWeatherNow(city, where, callback);
    }

    public void getlifeSuggestionData(String city, final String where, WeatherLifeSuggestionCallback callback) {
        // Answers onSuccess(null) under the same isGM check used for air quality, before the cache
        // is read.
        if (AppPackageUtils.isGM(context)) {
            callback.onSuccess(null);
            return;
        }

        WeatherLifeSuggestion mDatas = getCachedLifeSuggestion(city);
        if (mDatas != null && callback != null) {
            callback.onSuccess(mDatas);
        }

        boolean cacheIsInvalid = cacheIsInvalid(city, WeatherUtils.CacheKey.life_suggestion_1.name());
        if (cacheIsInvalid) {
            return;
        }

        boolean isAccessNetWork = netWorkFailFilter.isAccessNetWork(WeatherUtils.CacheKey.life_suggestion_1);
        if (!isAccessNetWork) {
            if (mDatas == null) {
                callback.onFail(null);
            }
            return;
        }

        fetchLifeSuggestion(city, where, callback);
    }

    public void getWeatherDaily15Data(String city, final String where, WeatherDailyCallback callback) {
        // Both values come from the same weather_daily_1 entry, which is parsed twice. Only the
        // daily list decides whether the cached delivery happens, and yesterday's data simply
        // rides along, possibly as null.
        List<WeatherDaliy> mDatas = getCachedDaily(city);
        YesterdayDialy mExe = getCachedYesterday(city);
        if (mDatas != null && callback != null) {
            callback.onSuccess(mDatas, mExe);
        }

        boolean cacheIsInvalid = cacheIsInvalid(city, WeatherUtils.CacheKey.weather_daily_1.name());
        if (cacheIsInvalid) {
            LogUtil.e("getWeatherDaily15Data cache:" + where);
            return;
        }

        boolean isAccessNetWork = netWorkFailFilter.isAccessNetWork(WeatherUtils.CacheKey.weather_daily_1);
        if (!isAccessNetWork) {
            // Only a missing daily list triggers onFail here; missing yesterday data alone does
            // not.
            if (mDatas == null) {
                callback.onFail(null);
            }
            return;
        }
        LogUtil.e("getWeatherDaily15Data where:" + where);
        fetchWeatherDaily15(city, where, callback);
    }

    /**************************************************
     * 网络请求
     **************************************************/
    private void fetchSunriseAndSunset(final String city, final String where, final WeatherSunsetCallback callback) {
        // The analytics event name is the fixed prefix joined to the caller's where tag with an
        // underscore, so a where of "home" gives "日出日落_home".
        String visitName = "日出日落_" + where;
        Context mContext = context;
        // The city is sent as given, without ChineseConverter.complToSimple, unlike the alarm,
        // daily, hourly, now and air fetches. The numbers 0 and 1 go to WeatherApiClient
        // unchanged.
        WeatherApiClient.getSunriseAndSunset(mContext, city, 0, 1, new BaseHttpCallback(mContext) {
            @Override
            public void onError(ErrorInfo error) {
                // Errors reach the caller with the ErrorInfo and mark geo_sun_1 in the filter. The
                // cache-first sunset method consults that mark before it fetches again.
                super.onError(error);
                callback.onFail(error);
                EventReporter.weatherRequestFail(context, visitName);
                netWorkFailFilter.setNetWorkFail(WeatherUtils.CacheKey.geo_sun_1);
            }

            @Override
            public void onSuccess(String dataString) {
                // A null callback drops the reply entirely, so nothing is cached, reported or
                // reset.
                if (callback == null) {
                    return;
                }
                if (TextUtils.isEmpty(dataString)) {
                    callback.onFail(null);
                    return;
                }
                // Each parse step that yields null or an empty list ends in onFail(null), without
                // caching, reporting or resetting the filter.
                WeatherSunsetData mDatas = GsonUtils.fromJson(dataString, WeatherSunsetData.class);
                if (mDatas == null) {
                    callback.onFail(null);
                    return;
                }
                java.util.List<WeatherSunsetData.Results> results = mDatas.results;
                if (results == null || results.isEmpty()) {
                    callback.onFail(null);
                    return;
                }
                WeatherSunsetData.Results result = results.get(0);
                if (result == null) {
                    callback.onFail(null);
                    return;
                }
                // Only the first result is used. The raw reply is cached rather than the extracted
                // list, so getCachedSunsetSun repeats this same extraction on read.
                callback.onSuccess(result.sun);
                WeatherCache.saveDataCache(context, city, dataString, WeatherUtils.CacheKey.geo_sun_1.name());
                EventReporter.weatherRequest(context, visitName);
                netWorkFailFilter.resetSomeOne(WeatherUtils.CacheKey.geo_sun_1);
            }
        });
    }

    private void fetchWeatherAlarm(final String city, final String where, final WeatherAlarmCallback callback) {
        String visitName = "天气预警_" + where;
        // The request uses the city after ChineseConverter.complToSimple, but the cache below is
        // keyed by the untouched city string. Readers must therefore pass the same form of the
        // name that the caller used here.
        WeatherApiClient.getWeatherAlarm(context, ChineseConverter.complToSimple(city), new BaseHttpCallback(context) {
            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                // Errors report onFail(null) rather than the ErrorInfo.
                callback.onFail(null);
                EventReporter.weatherRequestFail(context, visitName);
                netWorkFailFilter.setNetWorkFail(WeatherUtils.CacheKey.weather_alarm_1);
            }

            @Override
            public void onSuccess(final String dataString) {
                if (callback == null) {
                    return;
                }
                // An empty reply returns with no callback at all, and the caller is left without a
                // result.
                if (TextUtils.isEmpty(dataString)) {
                    return;
                }
                WeatherAlarmData mDatas = GsonUtils.fromJson(dataString, WeatherAlarmData.class);
                if (mDatas == null) {
                    callback.onFail(null);
                    return;
                }
                java.util.List<WeatherAlarmData.Results> results = mDatas.results;
                // An empty results list still overwrites the alarm cache with this reply, so a
                // later getWeatherAlarmData(city) returns null instead of older alarms. In this
                // case the filter is not reset and no success event is sent.
                if (results == null || results.isEmpty()) {
                    callback.onFail(null);
                    WeatherCache.saveDataCache(context, city, dataString, WeatherUtils.CacheKey.weather_alarm_1.name());
                    return;
                }

                WeatherAlarmData.Results result = results.get(0);
                // Alarms are delivered before caching, so a callback that throws stops the cache
                // write, the success event and the filter reset.
                callback.onSuccess(result.alarms);
                WeatherCache.saveDataCache(context, city, dataString, WeatherUtils.CacheKey.weather_alarm_1.name());
                EventReporter.weatherRequest(context, visitName);
                netWorkFailFilter.resetSomeOne(WeatherUtils.CacheKey.weather_alarm_1);
            }
        });
    }

    private void fetchWeatherDaily15(final String city, final String where, final WeatherDailyCallback callback) {
        String visitName = "15天_" + where;
        // start and days go to WeatherApiClient.getWeatherDaily unchanged.
        final int start = 0;
        final int days = 14;
        WeatherApiClient.getWeatherDaily(context, ChineseConverter.complToSimple(city), start, days, new BaseHttpCallback(context) {
            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                callback.onFail(error);
                EventReporter.weatherRequestFail(context, visitName);
                netWorkFailFilter.setNetWorkFail(WeatherUtils.CacheKey.weather_daily_1);
            }

            @Override
            public void onSuccess(String dataString) {
                if (callback == null) {
                    return;
                }
                if (TextUtils.isEmpty(dataString)) {
                    LogUtil.e("AlcWeatherDataManager WeatherDaliyData: get mDatas fail! error info:" + dataString);
                    callback.onFail(null);
                    return;
                }
                WeatherDaliyData mDatas = GsonUtils.fromJson(dataString, WeatherDaliyData.class);
                if (mDatas == null) {
                    callback.onFail(null);
                    return;
                }
                java.util.List<WeatherDaliyData.Results> results = mDatas.results;
                if (results == null || results.isEmpty()) {
                    callback.onFail(null);
                    return;
                }
                WeatherDaliyData.Results result = results.get(0);
                List<WeatherDaliy> daily = result.daily;
                YesterdayDialy yesterdayDialy = result.yesterdayDialy;

                // A first result with no daily entries counts as a failure even if yesterday data
                // is present, and it is not cached.
                if (daily == null || daily.isEmpty()) {
                    callback.onFail(null);
                    return;
                }
                // The callback runs before the cache write, so cached readers see this reply only
                // after the callback returns.
                callback.onSuccess(daily, yesterdayDialy);
                WeatherCache.saveDataCache(context, city, dataString, WeatherUtils.CacheKey.weather_daily_1.name());
                EventReporter.weatherRequest(context, visitName);
                netWorkFailFilter.resetSomeOne(WeatherUtils.CacheKey.weather_daily_1);
            }
        });
    }

    private void fetchWeatherHours(final String city, final String where, final WeatherHourlyCallback callback) {
        final String visitName = "24小时_" + where;
        // start and hours go to getWeatherHours unchanged.
        final int start = 0;
        final int hours = 24;
        WeatherApiClient.getWeatherHours(context, ChineseConverter.complToSimple(city), start, hours, new BaseHttpCallback(context) {
            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                callback.onFail(error);
                EventReporter.weatherRequestFail(context, visitName);
                netWorkFailFilter.setNetWorkFail(WeatherUtils.CacheKey.weather_hourly_1);
            }

            @Override
            public void onSuccess(String dataString) {
                if (callback == null) {
                    return;
                }
                if (TextUtils.isEmpty(dataString)) {
                    callback.onFail(null);
                    return;
                }
                WeatherHoursData mDatas = GsonUtils.fromJson(dataString, WeatherHoursData.class);
                if (mDatas == null) {
                    callback.onFail(null);
                    return;
                }
                java.util.List<WeatherHoursData.Results> results = mDatas.results;
                if (results == null || results.isEmpty()) {
                    callback.onFail(null);
                    return;
                }
                WeatherHoursData.Results result = results.get(0);
                // Here the cache is written before the callback runs, the reverse of the other
                // fetches, so the reply is stored even if the callback throws.
                WeatherCache.saveDataCache(context, city, dataString, WeatherUtils.CacheKey.weather_hourly_1.name());
                callback.onSuccess(result.hourly);
                EventReporter.weatherRequest(context, visitName);
                netWorkFailFilter.resetSomeOne(WeatherUtils.CacheKey.weather_hourly_1);
            }
        });
    }

    private void fetchWeatherNow(final String city, final String where, final WeatherNowCallback callback) {
        String visitName = "实况天气_" + where;
        // The city goes through complToSimple for the request, while the cache key below uses the
        // original string.
        WeatherApiClient.getWeatherNow(context, ChineseConverter.complToSimple(city), new BaseHttpCallback(context) {
            @Override
            public void onError(ErrorInfo error) {
                // This onError does not call the callback, so on an error the caller sees only
                // what the cache-first path delivered before the request.
                super.onError(error);
                EventReporter.weatherRequestFail(context, visitName);
                netWorkFailFilter.setNetWorkFail(WeatherUtils.CacheKey.weather_now_1);
            }

            @Override
            public void onSuccess(final String dataString) {
                if (callback == null) {
                    return;
                }
                // An empty or unparsable reply is reported as onSuccess(null), not onFail, so
                // callers of now-weather must accept a null result.
                if (TextUtils.isEmpty(dataString)) {
                    callback.onSuccess(null);
                    return;
                }
                WeatherNowData mDatas = GsonUtils.fromJson(dataString, WeatherNowData.class);
                if (mDatas == null) {
                    callback.onSuccess(null);
                    LogUtil.e("WeatherNowData mDatas is null !");
                    return;
                }
                java.util.List<WeatherNowData.Results> results = mDatas.results;
                // With an empty results list nothing is delivered or cached, yet the success event
                // is still sent and weather_now_1 is reset below.
                if (results != null && results.size() > 0) {
                    WeatherCache.saveDataCache(context, city, dataString, WeatherUtils.CacheKey.weather_now_1.name());
                    callback.onSuccess(results.get(0));
                }

                EventReporter.weatherRequest(context, visitName);
                netWorkFailFilter.resetSomeOne(WeatherUtils.CacheKey.weather_now_1);
            }
        });
    }

    private void fetchLifeSuggestion(final String city, final String where, final WeatherLifeSuggestionCallback callback) {
        // The isGM short-circuit repeats here, so direct callers that pass useCache true are
        // covered too.
        if (AppPackageUtils.isGM(context)) {
            callback.onSuccess(null);
            return;
        }

        String visitName = "生活指南_" + where;
        Context mContext = context;
        // The city is sent as given, without complToSimple.
        WeatherApiClient.getlifeSuggestion(mContext, city, new BaseHttpCallback(mContext) {
            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                callback.onFail(error);
                EventReporter.weatherRequestFail(context, visitName);
                netWorkFailFilter.setNetWorkFail(WeatherUtils.CacheKey.life_suggestion_1);
            }

            @Override
            public void onSuccess(final String dataString) {
                if (callback == null) {
                    return;
                }
                // An empty reply returns silently, with no callback and no filter change.
                if (TextUtils.isEmpty(dataString)) {
                    return;
                }
                WeatherLifeSuggestionData mDatas = GsonUtils.fromJson(dataString, WeatherLifeSuggestionData.class);
                if (mDatas == null) {
                    callback.onFail(null);
                    return;
                }
                List<WeatherLifeSuggestionData.Results> results = mDatas.results;
                if (results == null || results.isEmpty()) {
                    callback.onFail(null);
                    return;
                }
                // Every level down to the suggestion object must be present; any null ends in
                // onFail(null), without caching.
                WeatherLifeSuggestionData.Results results2 = results.get(0);
                if (results2 == null) {
                    callback.onFail(null);
                    return;
                }
                WeatherLifeSuggestion suggestion = results2.suggestion;
                if (suggestion == null) {
                    callback.onFail(null);
                    return;
                }
                callback.onSuccess(suggestion);
                WeatherCache.saveDataCache(context, city, dataString, WeatherUtils.CacheKey.life_suggestion_1.name());
                EventReporter.weatherRequest(context, visitName);
                netWorkFailFilter.resetSomeOne(WeatherUtils.CacheKey.life_suggestion_1);
            }
        });
    }

    private void fetchAirNow(final String city, final String where, final AirNowCallback callback) {
        // The same isGM short-circuit as getAirNowData, for the direct path.
        if (AppPackageUtils.isGM(context)) {
            callback.onSuccess(null);
            return;
        }

        final String visitName = "空气质量_" + where;
        // The third argument "city" goes to getAirNow as a literal string.
        WeatherApiClient.getAirNow(context, ChineseConverter.complToSimple(city), "city", new BaseHttpCallback(context) {
            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                // Errors report onFail(null), not the ErrorInfo.
                callback.onFail(null);
                EventReporter.weatherRequestFail(context, visitName);
                netWorkFailFilter.setNetWorkFail(WeatherUtils.CacheKey.air_now_1);
            }

            @Override
            public void onSuccess(final String dataString) {
                if (callback == null) {
                    return;
                }
                if (TextUtils.isEmpty(dataString)) {
                    callback.onFail(null);
                    return;
                }

                WeatherAirNowData mDatas = GsonUtils.fromJson(dataString, WeatherAirNowData.class);
                if (mDatas == null) {
                    callback.onFail(null);
                    return;
                }
                List<WeatherAirNowData.Results> results = mDatas.results;
                if (results != null && !results.isEmpty()) {
                    WeatherAirNowData.Results result = results.get(0);
                    if (result == null) {
                        callback.onFail(null);
                        return;
                    }

                    // A result without an air block is still delivered, cached and reported, but
                    // the key is marked failed instead of reset. Callers get the partial result
                    // while the filter records a failure.
                    if (result.air == null) {
                        netWorkFailFilter.setNetWorkFail(WeatherUtils.CacheKey.air_now_1);
                    }
                    callback.onSuccess(result);
                    WeatherCache.saveDataCache(context, city, dataString, WeatherUtils.CacheKey.air_now_1.name());
                    EventReporter.weatherRequest(context, visitName);
                    // Paired with the check above, so a non-null result runs exactly one of
                    // setNetWorkFail or resetSomeOne.
                    if (result.air != null) {
                        netWorkFailFilter.resetSomeOne(WeatherUtils.CacheKey.air_now_1);
                    }
                } else {
                    // A null or empty results list ends in onFail(null) and leaves the cache
                    // unchanged.
                    callback.onFail(null);
                }
            }
        });
    }

    /**************************************************
     * 获取缓存天气数据（都读取缓存数据）
     **************************************************/
    public List<WeatherAlarm> getWeatherAlarmData(String city) {
        // Reads the raw reply that fetchWeatherAlarm stored under weather_alarm_1 and repeats its
        // extraction. It returns null for empty text, an unparsable reply, no results or a null
        // first entry.
        String cacheKey = WeatherUtils.CacheKey.weather_alarm_1.name();
        String dataString = WeatherCache.getWeatherDataCache(context, city, cacheKey);
        if (TextUtils.isEmpty(dataString)) {
            return null;
        }
        WeatherAlarmData mDatas = GsonUtils.fromJson(dataString, WeatherAlarmData.class);
        if (mDatas == null) {
            return null;
        }
        java.util.List<WeatherAlarmData.Results> results = mDatas.results;
        if (results == null || results.isEmpty()) {
            return null;
        }
        WeatherAlarmData.Results result = results.get(0);
        if (result == null) {
            return null;
        }
        return result.alarms;
    }

    private List<WeatherDaliy> getCachedDaily(String currentCity) {
        // Parses the stored weather_daily_1 reply and returns the first result's daily list. It
        // returns null for empty text, an empty results list or a null first entry.
        String cacheKey = WeatherUtils.CacheKey.weather_daily_1.name();
        String dataString = WeatherCache.getWeatherDataCache(context, currentCity, cacheKey);
        if (TextUtils.isEmpty(dataString)) {
            return null;
        }
        WeatherDaliyData mDatas = GsonUtils.fromJson(dataString, WeatherDaliyData.class);
        java.util.List<WeatherDaliyData.Results> results = mDatas.results;
        if (results == null || results.isEmpty()) {
            return null;
        }
        WeatherDaliyData.Results result = results.get(0);
        if (result == null) {
            return null;
        }
        return result.daily;
    }

    private YesterdayDialy getCachedYesterday(String city) {
        // Same parse of the same entry as getCachedDaily, but it returns the yesterday object.
        // Callers that need both values pay for two parses.
        String cacheKey = WeatherUtils.CacheKey.weather_daily_1.name();
        String dataString = WeatherCache.getWeatherDataCache(context, city, cacheKey);
        if (TextUtils.isEmpty(dataString)) {
            return null;
        }
        WeatherDaliyData mDatas = GsonUtils.fromJson(dataString, WeatherDaliyData.class);
        java.util.List<WeatherDaliyData.Results> results = mDatas.results;
        if (results == null || results.isEmpty()) {
            return null;
        }
        WeatherDaliyData.Results result = results.get(0);
        if (result == null) {
            return null;
        }
        return result.yesterdayDialy;
    }

    private List<WeatherHourly> getCachedHours(String currentCity) {
        // Reads the weather_hourly_1 entry that fetchWeatherHours writes and returns the hourly
        // list of its first result. Only null text returns early here.
        String cacheKey = WeatherUtils.CacheKey.weather_hourly_1.name();
        String dataString = WeatherCache.getWeatherDataCache(context, currentCity, cacheKey);
        if (dataString == null) {
            return null;
        }
        WeatherHoursData mDatas = GsonUtils.fromJson(dataString, WeatherHoursData.class);
        if (mDatas == null) {
            return null;
        }
        WeatherHoursData.Results result = mDatas.results.get(0);
        if (result == null) {
            return null;
        }
        return result.hourly;
    }

    /**
     * 获取历史保存天气信息
     */
    public WeatherNowData.Results getWeatherNowData(String city) {
        // Public reader used by the cache-first now-weather flow. It returns the first stored
        // result, or null for empty text, unparsable text or no results.
        String cacheKey = WeatherUtils.CacheKey.weather_now_1.name();
        String dataString = WeatherCache.getWeatherDataCache(context, city, cacheKey);
        if (TextUtils.isEmpty(dataString)) {
            return null;
        }
        WeatherNowData mDatas = GsonUtils.fromJson(dataString, WeatherNowData.class);
        if (mDatas == null) {
            return null;
        }
        java.util.List<WeatherNowData.Results> results = mDatas.results;
        if (results != null && !results.isEmpty()) {
            return results.get(0);
        }
        return null;
    }

    public WeatherAirNowData.Results getAirNowData(String city) {
        // Public cache reader that shares its name with the network entry points; the String-only
        // overload never touches the network.
        String cacheKey = WeatherUtils.CacheKey.air_now_1.name();
        String dataString = WeatherCache.getWeatherDataCache(context, city, cacheKey);
        if (TextUtils.isEmpty(dataString)) {
            return null;
        }
        WeatherAirNowData mDatas = GsonUtils.fromJson(dataString, WeatherAirNowData.class);
        if (mDatas == null) {
            return null;
        }
        java.util.List<WeatherAirNowData.Results> results = mDatas.results;
        if (results == null) {
            return null;
        }

        WeatherAirNowData.Results result = results.get(0);
        if (result == null) {
            return null;
        }
        return result;
    }

    /**
     * 获取历史保存天气信息
     */
    public List<WeatherHourly> getWeatherHoursDataCache(String city) {
        String cacheKey = WeatherUtils.CacheKey.weather_hourly_1.name();
        String dataString = WeatherCache.getWeatherDataCache(this.context, city, cacheKey);
        // When the primary cache read returns null, this falls back to WeatherCache.getCacheString
        // with the same city and key. Only the fallback text is checked for emptiness, and
        // getCachedHours has no such fallback.
        if (dataString == null) {
            dataString = WeatherCache.getCacheString(this.context, city, cacheKey);
            if (TextUtils.isEmpty(dataString)) {
                return null;
            }
        }
        WeatherHoursData mDatas = GsonUtils.fromJson(dataString, WeatherHoursData.class);
        if (mDatas == null) {
            return null;
        }
        WeatherHoursData.Results result = mDatas.results.get(0);
        if (result == null) {
            return null;
        }
        return result.hourly;
    }

    /**
     * 获取历史保存日出日落信息
     */
    private List<WeatherSunsetSun> getCachedSunsetSun(String city) {
        // Mirrors the extraction in fetchSunriseAndSunset, so cached and fresh deliveries carry
        // the same list type.
        String cacheKey = WeatherUtils.CacheKey.geo_sun_1.name();
        String dataString = WeatherCache.getWeatherDataCache(context, city, cacheKey);
        if (TextUtils.isEmpty(dataString)) {
            return null;
        }
        WeatherSunsetData mDatas = GsonUtils.fromJson(dataString, WeatherSunsetData.class);
        if (mDatas == null) {
            return null;
        }
        java.util.List<WeatherSunsetData.Results> results = mDatas.results;
        if (results == null || results.isEmpty()) {
            return null;
        }
        WeatherSunsetData.Results result = results.get(0);
        if (result == null) {
            return null;
        }
        return result.sun;
    }

    /**
     * 获取历史保存生活指数
     */
    private WeatherLifeSuggestion getCachedLifeSuggestion(String city) {
        // Walks from results to the first entry to its suggestion, and returns null at the first
        // missing level it checks.
        String cacheKey = WeatherUtils.CacheKey.life_suggestion_1.name();
        String dataString = WeatherCache.getWeatherDataCache(this.context, city, cacheKey);
        if (TextUtils.isEmpty(dataString)) {
            return null;
        }
        WeatherLifeSuggestionData mDatas = GsonUtils.fromJson(dataString, WeatherLifeSuggestionData.class);
        if (mDatas == null) {
            return null;
        }
        java.util.List<WeatherLifeSuggestionData.Results> results = mDatas.results;
        if (results == null) {
            return null;
        }
        WeatherLifeSuggestionData.Results result = results.get(0);
        if (result == null) {
            return null;
        }
        return result.suggestion;
    }

    public void getLocationSearchData(final String city, final WeatherSearchCityCallback callback) {
        // City search bypasses both the cache and the failure filter. Errors pass the ErrorInfo
        // on, and a successful parse hands over mDatas.results as is, which may be null.
        WeatherApiClient.getLocationSearch(context, city, new BaseHttpCallback(context) {

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                callback.onFail(error);
                EventReporter.weatherRequestFail(context, "搜索城市");
            }

            @Override
            public void onSuccess(final String dataString) {
                if (callback == null) {
                    return;
                }
                // An empty reply returns with no callback and no analytics event.
                if (TextUtils.isEmpty(dataString)) {
                    return;
                }
                WeatherCitySearchData mDatas = GsonUtils.fromJson(dataString, WeatherCitySearchData.class);
                if (mDatas == null) {
                    callback.onFail(null);
                    return;
                }
                callback.onSuccess(mDatas.results);
                EventReporter.weatherRequest(context, "搜索城市");
            }
        });
    }


    public static String formatCityName(String currentCityName) {
        String regx = "市";
        // String.replace is a literal replacement, not a regular expression, and it removes every
        // 市 anywhere in the name, so "北京市" becomes "北京". A null name throws NullPointerException.
        currentCityName = currentCityName.replace(regx, "");
        return currentCityName;
    }


}
