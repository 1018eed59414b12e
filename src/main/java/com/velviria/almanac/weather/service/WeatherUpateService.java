/*
 * Refreshes either the current weather or the current air data for the first cached city, and then
 * shows the sticky weather notification. The cache key in the "ext_data" extra chooses which one.
 * Nothing is fetched when the key is null or empty, when no city is cached, or when the network is
 * down. A key that matches neither name does nothing. Two static flags, one per data kind, keep a
 * second request of the same kind from starting while one is still in flight. Each callback clears
 * its own flag through the static setters, on failure and on success alike.
 */
package com.velviria.almanac.weather.service;

import app.weather.callback.WeatherNowCallback;
import app.weather.callback.AirNowCallback;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAirNowData;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;
import com.velviria.almanac.weather.util.WeatherUtils;

import app.almanac.notify.AlmanacNotifier;

import app.http.ErrorInfo;

import java.util.List;

import oms.mmc.util.DateFormatUtils;

import app.weather.api.WeatherCityCache;

import app.weather2.WeatherManager;

public class WeatherUpateService extends IntentService {

  /**
   * Static, so the values last across intents and service instances in the same process. Each one
   * is set just before its request starts and cleared only in that request's callbacks.
   */
  private static boolean weatherUpdating;
  private static boolean airUpdating;

  public WeatherUpateService() {
    super(WeatherUpateService.class.getSimpleName());
  }

  /**
   * Package-private setters that the anonymous callbacks below use to clear the shared flags.
   */
  static void setAirUpdating(boolean airUpdating) {
    WeatherUpateService.airUpdating = airUpdating;
  }

  static void setWeatherUpdating(boolean weatherUpdating) {
    WeatherUpateService.weatherUpdating = weatherUpdating;
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    String cacheKey = null;
    if (intent != null) {
      cacheKey = intent.getStringExtra("ext_data");
    }
    // TextUtils.isEmpty also covers null, so a null intent ends here too.
    if (TextUtils.isEmpty(cacheKey)) {
      return;
    }
    List<CityInfo> cityList = WeatherCityCache.getAllCity(getBaseContext());
    if (cityList.isEmpty()) {
      return;
    }
    if (!DateFormatUtils.isNetworkConnected(this)) {
      return;
    }
    // Only the first city in the cache is refreshed, whatever other cities are stored.
    final CityInfo city = cityList.get(0);
    final WeatherManager weatherManager = WeatherManager.getIntance(getApplicationContext());
    // While a weather request is pending, a second weather_now_1 intent fails this check and also
    // fails the air key comparison below, so it is dropped and not queued.
    if (WeatherUtils.CacheKey.weather_now_1.name().equals(cacheKey) && !weatherUpdating) {
      new StringBuilder().append("WeatherUpateService-->>onHandleIntent : update weahter ==>")
          .append(cacheKey);
      // Set before the asynchronous call, so a matching intent that arrives before either callback
      // runs is skipped.
      weatherUpdating = true;
      weatherManager.getWeatherNowData(city.city, WeatherUtils.WeatherPageNames.WEATHER_NOTIFY, new
        WeatherNowCallback() {
          @Override
          public void onFail(ErrorInfo errorInfo) {
            setWeatherUpdating(false);
            stopSelf();
          }

          @Override
          public void onSuccess(WeatherNowData.Results results) {
            // The flag is cleared either way. The notification is shown only when cacheIsInvalid
            // returns true, which means the cached data is still fresh.
            setWeatherUpdating(false);
            if (!weatherManager.cacheIsInvalid(city.city, WeatherUtils.CacheKey.weather_now_1.name())) {
              return;
            }
            AlmanacNotifier.showWethStickly(getBaseContext());
            stopSelf();
          }
        });

    } else if (WeatherUtils.CacheKey.air_now_1.name().equals(cacheKey) && !airUpdating) {
      // Same guard as the weather branch: the flag is raised before the request, so an overlapping
      // air_now_1 intent is dropped.
      airUpdating = true;
      new StringBuilder().append("WeatherUpateService-->>onHandleIntent : update weahter ==>")
          .append(cacheKey);
      // city.city is the identifier passed for the lookup, as in the weather branch.
      weatherManager.getAirNowData(city.city, WeatherUtils.WeatherPageNames.WEATHER_NOTIFY, new AirNowCallback() {
        @Override
        public void onFail(ErrorInfo errorInfo) {
          setAirUpdating(false);
          stopSelf();
        }

        @Override
        public void onSuccess(WeatherAirNowData.Results results) {
          // Same rule as the weather branch: airUpdating is cleared either way.
          setAirUpdating(false);
          if (!weatherManager.cacheIsInvalid(city.city, WeatherUtils.CacheKey.air_now_1.name())) {
            return;
          }
          AlmanacNotifier.showWethStickly(getBaseContext());
          stopSelf();
        }
      });
    }
  }
}
