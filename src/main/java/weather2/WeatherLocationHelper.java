/*
 * Checks whether automatic location can work and shows the matching prompt to the user. No network
 * gives a toast, no enabled location provider gives a dialog that opens location settings, and a
 * failed location gives a dialog that leads to manual city choice. All system services, toasts and
 * dialogs use the Context passed to the constructor, so that Context must be able to show dialogs
 * and start activities. The two static helpers turn a search result into a CityInfo and test
 * whether an intent can be handled.
 */
package weather2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherSearchCity;
import com.velviria.almanac.weather.R;

import app.analytics2.JsonUtils;
import app.weather.dialog.BaseCloseDialog;
import city.WeatherRouter;

import oms.mmc.util.NetworkUtils;
import oms.mmc.widget.LoginDialog;

import org.json.JSONObject;

import java.util.List;

/**
 * 天气定位帮助类
 *
 */
public class WeatherLocationHelper {

    private boolean enabled = false;
    /**
     * This Context is held for the helper's whole lifetime and used for system services, toasts
     * and dialogs.
     */
    private Context mContext;

    public WeatherLocationHelper(Context activity) {
        this.mContext = activity;
    }

    /**
     * 是否有某个activty可以接收该intent消息
     *
     * @param context       上下文
     * @param locationIntent Intent
     * @return 结果
     */
    public static boolean isIntentAvailable(Context context, Intent locationIntent) {
        final PackageManager packageManager = context.getPackageManager();
        // An empty result means no activity can handle the intent.
        List<ResolveInfo> list = packageManager.queryIntentActivities(locationIntent, PackageManager.GET_ACTIVITIES);
        return list.size() > 0;
    }

    /**
     * The search result's id goes into cityId, not id, which is the field makeFailWethDetail
     * checks first.
     */
    public static CityInfo searchToCity(WeatherSearchCity searchCity) {
        CityInfo city = new CityInfo();
        city.city = searchCity.name;
        city.cityId = searchCity.id;
        city.path = searchCity.path;
        return city;
    }

    /**
     * 检测情况和返回状态
     *
     * @return 0：都可以，1：网络错误，2：lbs错误
     */
    public int autoCheck() {
        // The network is checked first, so when both the network and location are off the result
        // is 1.
        if (!checkNetwork()) {
            return 1;
        }

        if (!checkLocationProvider()) {
            return 2;
        }

        return 0;
    }

    /**
     * 检查，和通知 （自动定位而使用的）
     *
     * @param isSetFirstWEll 为true时不弹出提示
     * @return true，如果可以用
     */
    public boolean checkAndNoti(boolean isSetFirstWEll) {
        // Any result other than 1 or 2 returns true. When isSetFirstWEll is true, failures return
        // false without any prompt.
        int i = autoCheck();
        switch (i) {
            case 1:
                //网络错误
                if (!isSetFirstWEll) {
                    notiNetworkErr();
                }
                return false;
            case 2:
                //lbs错误
                if (!isSetFirstWEll) {
                    openLocation();
                }
                return false;
        }
        return true;
    }

    /**
     * 是否可以用定位（GPS或网络定位是否开启）
     *
     * @return true:可以请求，false：不可以
     */
    public boolean checkLocationProvider() {
        boolean result = true;
        // Location counts as available if either the GPS provider or the network provider is
        // enabled.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 判断是否可以用网络来定位
        boolean isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // 判断是否可以有定位服务
        if (isGpsProviderEnabled || isNetworkProviderEnabled) {
            return result;
        } else {
            return false;
        }
    }

    /**
     * 是否可以请求网络
     *
     * @return true，可以请求，false，不能请求
     */
    public boolean checkNetwork() {
        return NetworkUtils.hasNetWorkStatus(mContext, false);
    }

    /**
     * 生成只含更新时间和城市信息的天气详情JSON
     */
    public String makeFailWethDetail(CityInfo city) {
        JSONObject json = new JSONObject();
        // update_at is in seconds. city_id uses cityId when it is not null and falls back to id
        // otherwise.
        JsonUtils.optPut(json, "update_at", System.currentTimeMillis() / 1000);
        JsonUtils.optPut(json, "city", city.city);
        JsonUtils.optPut(json, "city_id", city.cityId != null ? city.cityId : city.id);
        return json.toString();
    }

    /**
     * 自动定位错误，提醒去选择城市
     */
    public void notiLocationErr() {
        // 显示错误信息
        Toast.makeText(mContext, R.string.alc_lbs_status_net_err, Toast.LENGTH_SHORT).show();

        // 提示用户进行操作
        BaseCloseDialog dialog = new BaseCloseDialog(mContext, true);
        // Only confirm leads to the city choice screen; the neutral and cancel buttons just close
        // the dialog.
        dialog.setMMCMessage(R.string.alc_lbs_status_lbs_city);
        dialog.setButton(R.string.alc_lbs_status_lbs_city_ok, R.string.alc_lbs_status_lbs_city_cancel, new LoginDialog.ButtonClickListener() {

            @Override
            public void onNeutral(View v) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(View v) {
                dialog.dismiss();
                WeatherRouter.launchCityChoice(mContext);
            }

            @Override
            public void onCancel(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 网络错误的提醒。
     */
    public void notiNetworkErr() {
        Toast.makeText(mContext, R.string.alc_lbs_status_net_err, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开定位
     */
    public void openLocation() {
        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // If no activity can open location settings, a long toast is shown instead of the dialog.
        boolean available = isIntentAvailable(mContext, intent);
        if (available) {
            final BaseCloseDialog dialog = new BaseCloseDialog(mContext, true);
            dialog.setMMCMessage(R.string.alc_lbs_status_lbs_noti);
            dialog.setButton(R.string.alc_lbs_status_lbs_noti_ok, R.string.alc_lbs_status_lbs_noti_cancel, new LoginDialog.ButtonClickListener() {
                @Override
                public void onNeutral(View v) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(View v) {
                    dialog.dismiss();
                    mContext.startActivity(intent);
                }

                @Override
                public void onCancel(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(mContext, R.string.alc_lbs_status_lbs_err, Toast.LENGTH_LONG).show();
        }
    }
}
