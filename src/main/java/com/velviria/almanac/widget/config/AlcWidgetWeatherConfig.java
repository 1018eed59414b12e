/*
 * Configures the 4x2 weather widget on the shared base screen, using a single WeatherWidget both
 * as preview manager and as the target to refresh when a location arrives. As a LocationCallback
 * it ignores invalid locations or ones without a city name, and otherwise fetches hourly weather
 * for that city and reloads the widget data on success. Saving follows the same flow as the lunar
 * screen, and cancelling returns RESULT_CANCELED with the widget id.
 */
package com.velviria.almanac.widget.config;

import app.weather.callback.LocationCallback;
import app.weather.callback.WeatherHourlyCallback;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherHourly;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.widget.AlcWidgetWeather4x2;
import com.velviria.almanac.widget.R;

import app.http.ErrorInfo;

import widget.almanac.AlmanacWidgetView;
import widget.almanac.WeatherWidget;

import java.util.List;

import city.WeatherHelper;

public class AlcWidgetWeatherConfig extends AlcWidgetBaseConfigActivity implements LocationCallback {
    public static final String PRE_KEY = "alpha_weather_key";
    private WeatherWidget weatherManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The manager must exist before super.onCreate, because the base onCreate calls inintView,
        // which calls getAlcWidgetManager and would otherwise get null.
        weatherManager = new WeatherWidget(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AlmanacWidgetView getAlcWidgetManager() {
        return weatherManager;
    }

    @Override
    public View getPreView() {
        View widgetView = getLayoutInflater().inflate(R.layout.alc_wdt_weth_4x2, null);
        return widgetView;
    }

    @Override
    public String getPreferenceKey() {
        return PRE_KEY;
    }

    @Override
    public void onReceiveLocation(ILocation location, ILocationClient.RESULT result) {
        if (location == null || !location.isValid()) {
            return;
        }

        CityInfo cityInfo = new CityInfo(location);
        if (TextUtils.isEmpty(cityInfo.city)) {
            return;
        }

        WeatherHelper.getWeatherHoursData(cityInfo.city, WeatherHelper.getWeatherPlginName(), new WeatherHourlyCallback() {
            @Override
            public void onSuccess(List<WeatherHourly> weatherHour) {
                // The fetched list itself is not used; initData reloads the widget's own data.
                weatherManager.initData();
            }

            @Override
            public void onFail(ErrorInfo e) {
            }
        });
    }

    @Override
    public void completedCongfig() {

        // The alpha is stored under alpha_weather_key even when extras are missing.
        AlmanacPreferences.setWidgetAlpha(this, getPreferenceKey(), mAlphaProgress);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);
            AlcWidgetWeather4x2 provider = new AlcWidgetWeather4x2();
            RemoteViews views = provider.getRemoteViews(this, mAppWidgetId);
            widgetManager.updateAppWidget(mAppWidgetId, views);
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(RESULT_OK, resultValue);
        }

        finish();
    }

    @Override
    public void cancelCongfig() {
        // Cancel sets RESULT_CANCELED explicitly and carries the widget id when extras exist;
        // without them it only finishes.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(RESULT_CANCELED, resultValue);
        }

        finish();
    }
}
