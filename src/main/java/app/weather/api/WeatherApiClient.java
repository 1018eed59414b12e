/*
 * Builds GET requests to weather endpoints on one base host and hands the raw response text back.
 * Most methods start from getBaseParams, which supplies key, language and the fixed unit "c". They
 * then add location fields and query options and go through request. request maps OkGo success to
 * callback.onSuccess with the body string, and any error to callback.onError(null). getAirDaily
 * skips the base parameters and the BaseHttpCallback and uses the caller's StringCallback
 * directly. No response is parsed or cached here.
 */
package app.weather.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lzy.okgo.request.GetRequest;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.util.AppUtil;
import com.velviria.almanac.modelnterface.module.http.BaseHttpCallback;
import com.velviria.almanac.weather.util.WeatherUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.OkGo;
import net.elrarix.HttpResult;
import app.analytics2.UrlConfig;

import java.util.HashMap;
import java.util.Map;

public class WeatherApiClient {

    /**
     * This is computed once when the class loads, so any later change to the host that ApiClient
     * returns is not picked up.
     */
    private static final String BASE_URL = ApiClient.INSTANCE.getApi(ApiClient.getFxzHost());

    /**
     * 获取实时天气
     */
    public static void getWeatherNow(final Context context, final String location, final BaseHttpCallback callback) {
        new StringBuilder().append("getWeatherNow:").append(location);
        String url = "/app_component/weather/now";
        Map<String, String> params = getBaseParams(context);
        params.put("location", location);
        // The location is also sent as code when it contains no Chinese characters. An
        // alphanumeric city id is therefore sent under both names, while a Chinese city name is
        // sent only as location. Every location-based method below repeats this test.
        if (!AppUtil.hasChinese(location)) {
            //如果城市是code
            params.put("code", location);
        }
        request(context, url, params, callback);
    }

    public static void getWeatherDaily(Context context, @NonNull String location,
                                       int start, int days, final BaseHttpCallback callback) {
        new StringBuilder().append("getWeatherDaily:").append(location);
        String url = "/app_component/weather/daily";
        Map<String, String> params = getBaseParams(context);
        params.put("location", location);
        if (!AppUtil.hasChinese(location)) {
            //如果城市是code
            params.put("code", location);
        }
        // The ints are sent as decimal strings; for example, start 0 and days 7 become "0" and
        // "7".
        params.put("start", String.valueOf(start));
        params.put("days", String.valueOf(days));
        request(context, url, params, callback);
    }

    public static void getWeatherHours(Context context, @NonNull String location, int start, int days, final BaseHttpCallback callback) {
        new StringBuilder().append("getWeatherHours:").append(location);
        String url = "/app_component/weather/hourly";
        Map<String, String> params = getBaseParams(context);
        params.put("location", location);
        if (!AppUtil.hasChinese(location)) {
            //如果城市是code
            params.put("code", location);
        }
        params.put("start", String.valueOf(start));
        // The days argument is sent under the hours name. For example, getWeatherHours(ctx, loc,
        // 0, 24, cb) sends start=0 and hours=24.
        params.put("hours", String.valueOf(days));
        request(context, url, params, callback);
    }

    public static void getSunriseAndSunset(Context context, @NonNull String location, int start, int days, final BaseHttpCallback callback) {
        new StringBuilder().append("getSunriseAndSunset:").append(location);
        String url = "/app_component/weather/geo/sun";
        Map<String, String> params = getBaseParams(context);
        params.put("location", location);
        if (!AppUtil.hasChinese(location)) {
            //如果城市是code
            params.put("code", location);
        }
        params.put("start", String.valueOf(start));
        params.put("days", String.valueOf(days));
        request(context, url, params, callback);
    }

    public static void getWeatherAlarm(Context context, @NonNull String location, final BaseHttpCallback callback) {
        String url = "/app_component/weather/alarm";
        new StringBuilder().append("getWeatherAlarm:").append(location);
        Map<String, String> params = getBaseParams(context);
        params.put("location", location);
        if (!AppUtil.hasChinese(location)) {
            //如果城市是code
            params.put("code", location);
        }
        request(context, url, params, callback);
    }

    /**
     * 搜索城市列表
     */
    public static void getLocationSearch(Context context, String keyword, final BaseHttpCallback callback) {
        new StringBuilder().append("AlcWeatherApiManager-->getLocationSearch:").append(keyword);
        String url = "/app_component/weather/location/search";
        Map<String, String> params = getBaseParams(context);
        // The keyword goes only into q, and there is no location or code field for this call.
        params.put("q", keyword);
        request(context, url, params, callback);
    }


    /**
     * 生活建议
     */
    public static void getlifeSuggestion(Context context, @NonNull String location, final BaseHttpCallback callback) {
        new StringBuilder().append("getlifeSuggestion:").append(location);
        String url = "/app_component/weather/suggestion";
        Map<String, String> params = getBaseParams(context);
        params.put("location", location);
        if (!AppUtil.hasChinese(location)) {
            //如果城市是code
            params.put("code", location);
        }
        request(context, url, params, callback);
    }

    /**
     * 实时空气质量
     */
    public static void getAirNow(Context context, @NonNull String location, String scope, final BaseHttpCallback callback) {
        new StringBuilder().append("getAirNow:").append(location);
        String url = "/app_component/weather/air/now";
        Map<String, String> params = getBaseParams(context);
        params.put("location", location);
        if (!AppUtil.hasChinese(location)) {
            //如果城市是code
            params.put("code", location);
        }
        // scope is sent alongside location and is not validated here.
        params.put("scope", scope);
        request(context, url, params, callback);
    }

    /**
     * 空气质量预告
     */
    public static void getAirDaily(String location, int days, StringCallback callback) {
        String url = "/air/daily.json";
        // This uses a different path form from the other calls and sends no key, language or unit.
        // days is passed to OkGo as an int, and the caller's StringCallback gets OkGo's result
        // directly.
        GetRequest request = OkGo.get(BASE_URL + url)
                .params("location", location)
                .params("days", days);
        request.execute(callback);
    }

    /**
     * 获取当前城市限行
     */
    public static void getDriving(Context context, @NonNull String location, final BaseHttpCallback callback) {
        new StringBuilder().append("getDriving:").append(location);
        String url = "/app_component/weather/driving_restriction";
        Map<String, String> params = getBaseParams(context);
        params.put("location", location);
        if (!AppUtil.hasChinese(location)) {
            //如果城市是code
            params.put("code", location);
        }
        request(context, url, params, callback);
    }

    /**
     * Base params
     */
    public static Map<String, String> getBaseParams(Context context) {
        // A fresh map is built per call, so each request can add its own fields without affecting
        // another.
        Map<String, String> params = new HashMap<>();
        Gson gson = new Gson();
        // The key is run through Gson first, so the parameter carries the JSON form of whatever
        // UrlConfig returns.
        params.put("key", gson.toJson(UrlConfig.getWeatherKey()));
        params.put("language", WeatherUtils.getLanguageString(context));
        params.put("unit", "c");
        return params;
    }

    public static void request(final Context context, String url, Map<String, String> params, final BaseHttpCallback callback) {
        // Every entry of the map, base fields included, becomes a parameter of the GET request.
        GetRequest request = OkGo.get(BASE_URL + url).params(params, true);
        request.execute(new StringCallback() {
            @Override
            public void onError(HttpResult<String> result) {
                // super.onError runs first. The caller then gets null, so it cannot see the
                // failure's status or body.
                super.onError(result);
                callback.onError(null);
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                // Only the body string is passed on, and parsing is the caller's job. callback
                // must be non-null, or either branch throws.
                callback.onSuccess(result.body());
            }
        });
    }
}
