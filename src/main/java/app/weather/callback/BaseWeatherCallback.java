/*
 * Package-private base that gives each weather callback its onFail(ErrorInfo) failure path.
 */
package app.weather.callback;

interface BaseWeatherCallback {
    void onFail(app.http.ErrorInfo error);
}
