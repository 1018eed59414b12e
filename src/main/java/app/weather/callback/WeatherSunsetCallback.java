/*
 * Callback delivering a list of WeatherSunsetSun on success, or an ErrorInfo through onFail on
 * failure.
 */
package app.weather.callback;

import com.velviria.almanac.modelnterface.module.weather.bean.WeatherSunsetSun;

import java.util.List;

public interface WeatherSunsetCallback  extends BaseWeatherCallback{
    void onSuccess(List<WeatherSunsetSun> rs);

    @Override
    void onFail(app.http.ErrorInfo error);
}
