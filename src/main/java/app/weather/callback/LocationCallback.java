/*
 * Single-method callback that delivers an ILocation together with an ILocationClient.RESULT value;
 * it has no onFail.
 */
package app.weather.callback;

import com.velviria.almanac.modelnterface.module.weather.bean.ILocation;
import com.velviria.almanac.modelnterface.module.weather.bean.ILocationClient;

public interface LocationCallback {
    void onReceiveLocation(ILocation location, ILocationClient.RESULT result);
}
