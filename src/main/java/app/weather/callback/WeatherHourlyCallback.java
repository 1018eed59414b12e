/*
 * Callback for hourly weather: success delivers a list of WeatherHourly, failure an ErrorInfo
 * through onFail.
 */
package app.weather.callback;

import com.velviria.almanac.modelnterface.module.weather.bean.WeatherHourly;

import java.util.List;

public interface WeatherHourlyCallback extends BaseWeatherCallback{
    void onSuccess(List<WeatherHourly> weatherHourlyList);

    @Override
    void onFail(app.http.ErrorInfo error);
}
