/*
 * Callback for WeatherNowData requests: success passes its Results, failure an ErrorInfo.
 */
package app.weather.callback;

import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData;

public interface WeatherNowCallback extends BaseWeatherCallback{
    void onSuccess(WeatherNowData.Results results);

    @Override
    void onFail(app.http.ErrorInfo error);
}
