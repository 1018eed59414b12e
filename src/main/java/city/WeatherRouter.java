/*
 * Opens weather screens through ARouter routes. The detail page receives ext_tag and the city JSON
 * as ext_data. The city-choice page is started for a result with REQ_CODE_CITY_CHOICE when the
 * context is an Activity.
 */
package city;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 天气组件路由
 *
 */
public final class WeatherRouter {

    /**
     * Identifies the city-choice result in the launching Activity's onActivityResult.
     */
    public static final int REQ_CODE_CITY_CHOICE = 596;
    public static final int REQ_CODE_CITY_MANAGER = 595;

    /**
     * 启动天气详情页面
     *
     * @param context
     */
    public static void launchWethDetail(Context context) {
        // Defaults to extTag true and no city data.
        launchWethDetail(context, true, null);
    }

    /**
     * 启动天气详情页面
     *
     * @param context
     * @param cityJson
     */
    public static void launchWethDetail(Context context, String cityJson) {
        launchWethDetail(context, true, cityJson);
    }

    /**
     * 启动天气详情页面
     *
     * @param context
     * @param extTag
     * @param cityJson
     */
    public static void launchWethDetail(Context context, boolean extTag, String cityJson) {
        ARouter.getInstance()
                .build("/weather/act/detail")
                .withBoolean("ext_tag", extTag)
                .withString("ext_data", cityJson)
                .navigation();
    }

    public static void launchCityChoice(Context context) {
        // A result can only return to an Activity, so any other context gets a plain navigation
        // with no request code.
        if (context instanceof Activity) {
            ARouter.getInstance().build("/weather/act/citychoice").navigation((Activity) context, REQ_CODE_CITY_CHOICE);
        } else {
            ARouter.getInstance().build("/weather/act/citychoice").navigation();
        }
    }

}
