/*
 * Callback for weather alarm requests: success delivers a list of WeatherAlarm, failure an
 * ErrorInfo through onFail.
 */
package app.weather.callback;

import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAlarm;

import java.util.List;

public interface WeatherAlarmCallback extends BaseWeatherCallback{
    void onSuccess(List<WeatherAlarm> weatherAlarms);

    @Override
    void onFail(app.http.ErrorInfo error);
}
