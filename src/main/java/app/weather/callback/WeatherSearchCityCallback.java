/*
 * Callback for city search: success delivers a list of WeatherSearchCity matches, failure an
 * ErrorInfo.
 */
package app.weather.callback;

import com.velviria.almanac.modelnterface.module.weather.bean.WeatherSearchCity;

import java.util.List;

public interface WeatherSearchCityCallback extends BaseWeatherCallback {

    void onSuccess(List<WeatherSearchCity> rs);

    @Override
    void onFail(app.http.ErrorInfo error);
}
