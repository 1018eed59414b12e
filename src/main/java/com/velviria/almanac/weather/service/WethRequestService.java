/*
 * Fetches hourly weather for a cache key and reports the outcome by broadcasting an Intent whose
 * action is the action of the request. The static req overloads build the service intent: an
 * action (by default "oms.mmc.almanac.ACTION_WETH_UPDATE"), an optional Bundle under "ext_data"
 * and the cache key under "ext_data_1". handleIntent copies those extras onto a result intent and
 * calls WeatherManager. On success it shows the sticky notification and broadcasts with ext_tag
 * true. A missing key or a failed fetch broadcasts ext_tag false.
 */
package com.velviria.almanac.weather.service;

import app.weather.callback.WeatherHourlyCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.velviria.almanac.base.service.ApiService;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherHourly;
import com.velviria.almanac.weather.util.WeatherUtils;

import app.almanac.notify.AlmanacNotifier;

import java.util.List;

import weather2.WeatherCache;

import app.weather2.WeatherManager;

import app.http.ErrorInfo;

public class WethRequestService extends ApiService {

  /**
   * Static bridges so the anonymous callback can reach the private broadcast methods through the
   * outer instance.
   */
  static void notifyFailure(WethRequestService context, Intent intent) {
    context.sendFailBroadcast(intent);
  }

  private void sendFailBroadcast(Intent intent) {
    if (intent != null) {
      // Marks the result as a failure. A null intent sends nothing.
      intent.putExtra("ext_tag", false);
      sendBroadcast(intent);
    }
  }

  static void notifySuccess(WethRequestService context, Intent intent, String date) {
    context.sendSuccessBroadcast(intent, date);
  }

  /**
   * The last request time is recorded on every success. ext_tag is true only when date is
   * non-empty. A null or empty date gives false, the same as a failure.
   */
  private void sendSuccessBroadcast(Intent intent, String date) {
    WeatherCache.setLastReqTime(getBaseContext(), System.currentTimeMillis());
    if (!TextUtils.isEmpty(date)) {
      intent.putExtra("ext_tag", true);
    } else {
      intent.putExtra("ext_tag", false);
    }
    sendBroadcast(intent);
  }

  @Override
  protected void handleIntent(int startId, Intent intent) {
    final Context context = getBaseContext();
    // An empty action returns with no broadcast at all, because the result intent would have no
    // action to carry.
    String action = intent.getAction();
    if (TextUtils.isEmpty(action)) {
      return;
    }

    // Copies back whatever Bundle req attached, unchanged. It is null when req got no bundle or an
    // empty one.
    Parcelable stringExtra = intent.getParcelableExtra("ext_data");
    final Intent resultIntent = new Intent(action);
    resultIntent.putExtra("ext_data", stringExtra);
    String cacheKey = intent.getStringExtra("ext_data_1");
    // A missing key still gets a failure broadcast under the request's action, so whoever listens
    // for that action hears a result.
    if (TextUtils.isEmpty(cacheKey)) {
      sendFailBroadcast(resultIntent);
      return;
    }

    resultIntent.putExtra("ext_data_1", cacheKey);
    WeatherManager weatherManager = WeatherManager.getIntance(getApplicationContext());
    weatherManager.getWeatherHoursData(cacheKey, WeatherUtils.WeatherPageNames.WEATHER_NOTIFY, new
      WeatherHourlyCallback() {
        @Override
        public void onSuccess(List<WeatherHourly> list) {
          AlmanacNotifier.showWethStickly(context, true);
          // The date passed is the current time as a string, which is never empty, so this path
          // always broadcasts ext_tag true.
          notifySuccess(WethRequestService.this, resultIntent, String.valueOf(System.currentTimeMillis()));
        }

        @Override
        public void onFail(ErrorInfo errorInfo) {
          notifyFailure(WethRequestService.this, resultIntent);
        }
      });
  }

  public static void reqDetail(Context context, CityInfo city) {
    // A null bundle means the service intent carries no "ext_data" extra.
    req(context, city, null);
  }

  public static void req(Context context, CityInfo city, Bundle bundle) {
    // An invalid city starts no service, so no broadcast of either kind follows.
    if (city.isValid()) {
      req(context, city.city, bundle);
    }
  }

  public static void req(Context context, String cacheKey, Bundle bundle) {
    req(context, cacheKey, bundle, "oms.mmc.almanac.ACTION_WETH_UPDATE");
  }

  public static void req(Context context, String cacheKey, Bundle bundle, String actionName) {
    Intent intent = new Intent(context, WethRequestService.class);
    intent.setAction(actionName);
    // An empty bundle is treated the same as null and is not attached.
    if (bundle != null && !bundle.isEmpty()) {
      intent.putExtra("ext_data", bundle);
    }
    intent.putExtra("ext_data_1", cacheKey);
    context.startService(intent);
  }
}
