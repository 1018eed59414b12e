/*
 * Callback for daily weather requests: onSuccess receives the list of WeatherDaliy entries
 * together with a separate YesterdayDialy, and failure arrives as an ErrorInfo.
 */
package app.weather.callback;

import com.velviria.almanac.modelnterface.module.weather.bean.WeatherDaliy;
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy;

import java.util.List;

public interface WeatherDailyCallback extends BaseWeatherCallback{
    void onSuccess(List<WeatherDaliy> weatherDaliys, YesterdayDialy dialy);

    @Override
    void onFail(app.http.ErrorInfo error);
}
