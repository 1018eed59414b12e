/*
 * Callback for a WeatherAirNowData request: success delivers its Results, failure an ErrorInfo.
 */
package app.weather.callback;

import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAirNowData;

public interface AirNowCallback extends BaseWeatherCallback{
    void onSuccess(WeatherAirNowData.Results results);

    @Override
    void onFail(app.http.ErrorInfo error);
}
