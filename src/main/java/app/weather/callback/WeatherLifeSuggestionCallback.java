/*
 * Callback delivering one WeatherLifeSuggestion on success, or an ErrorInfo through onFail on
 * failure.
 */
package app.weather.callback;

import com.velviria.almanac.modelnterface.module.weather.bean.WeatherLifeSuggestion;

public interface WeatherLifeSuggestionCallback extends BaseWeatherCallback{
    void onSuccess(WeatherLifeSuggestion suggestion);

    @Override
    void onFail(app.http.ErrorInfo error);
}
