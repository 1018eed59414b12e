/*
 * Reads remote configuration values, stored as JSON text under string keys in OnlineConfigManager,
 * and turns them into PushConfig lists, names, URLs and an enable flag. Most keys switch to a GM
 * variant when AppPackageUtils.isGM is true. When a value is empty, getAppRemmendData and
 * openHuoDong call updateParams to refresh the Umeng online config and then return a disabled or
 * empty result, so fresh data only shows on a later call. The huodong methods share ONLINE_KEY and
 * read it on each call.
 */
package app.analytics2;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.ArrayList;
import java.util.List;

import app.analytics.sdk.OnlineConfigManager;

import com.velviria.almanac.modelnterface.comment.AppInfo;
import com.velviria.almanac.modelnterface.comment.PushConfig;

import device.UtdidUtil;

import app.route.WebLauncher;

import app.helper.AppPackageUtils;

import oms.mmc.util.DateFormatUtils;

import util.AppContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 一些配置的更新
 */
public class OnlineConfigHelper {
    /**
     * This field is not final, so reassigning it changes the key used by getHuoDongEnable,
     * getHuoDongUrl and openHuoDong from then on.
     */
    public static String ONLINE_KEY = "alc_houdong_data_baidu";
    public static final String ALC_DISCOVER_TOP_DATA = "alc_discover_top_data";

    public static PushConfig getAppRemmendData(Context context, String onlineKey) {
        String onlineStr = OnlineConfigManager.getInstance().getKey(onlineKey, "");
        PushConfig pushConfig = new PushConfig();
        // With no cached value yet, this starts a refresh and returns a disabled config with no
        // list, leaving the caller to ask again later.
        if (TextUtils.isEmpty(onlineStr)) {
            updateParams(context);
            pushConfig.setIsEnable(false);
            return pushConfig;
        }
        try {
            JSONObject object = new JSONObject(onlineStr);
            boolean isOpen = object.optBoolean("enable");
            // optString also returns an array's JSON text, so "list" works whether the config
            // stores it as a nested array or as an encoded string; the parsing below gives the
            // same result either way.
            String listStr = object.optString("list");
            pushConfig.setIsEnable(isOpen);
            if(TextUtils.isEmpty(listStr)){
                return pushConfig;
            }
            JSONArray array = new JSONArray(listStr);
            List<AppInfo> appInfos = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws when an element is not an object; the catch below then
                // leaves the whole list unset, while the enable flag already read is kept.
                JSONObject appjson = array.getJSONObject(i);
                AppInfo appInfo = new AppInfo();
                appInfo.setApp_icon(appjson.optString("app_icon"));
                appInfo.setApp_name(appjson.optString("app_name"));
                appInfo.setApp_pkg(appjson.optString("app_pkg"));
                appInfo.setApp_url(appjson.optString("app_url"));
                appInfo.setApp_isout(appjson.optBoolean("app_outopen"));
                appInfos.add(appInfo);
            }
            pushConfig.setPushBeanList(appInfos);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return pushConfig;
    }

    /**
     * Reads "alc_calravio", or "alc_calravio_gm" when isGM. A name is returned only when status is 1,
     * otherwise null.
     */
    public static String getCalravioName(Context context) {
        String ONLINE_KEY_CALRAVIO = "alc_calravio";
        if (AppPackageUtils.isGM(context)) {
            ONLINE_KEY_CALRAVIO = "alc_calravio_gm";
        }

        String calravioJson = OnlineConfigManager.getInstance().getKey(ONLINE_KEY_CALRAVIO, "");
        if (TextUtils.isEmpty(calravioJson)) {
            return null;
        }
        JSONObject jsonObject = JsonUtils.toJson(calravioJson);
        // optInt yields 0 for a missing or non-numeric status, so only an explicit 1 enables the
        // entry.
        int state = jsonObject.optInt("status");
        if (1 == state) {
            return jsonObject.optString("name");
        }
        return null;
    }

    /**
     * Shares the key choice and the status rule with getCalravioName, so change the two together.
     */
    public static String getCalravioUrl(Context context) {
        String ONLINE_KEY_CALRAVIO = "alc_calravio";
        if (AppPackageUtils.isGM(context)) {
            ONLINE_KEY_CALRAVIO = "alc_calravio_gm";
        }

        String calravioJson = OnlineConfigManager.getInstance().getKey(ONLINE_KEY_CALRAVIO, "");
        if (TextUtils.isEmpty(calravioJson)) {
            return null;
        }
        JSONObject jsonObject = JsonUtils.toJson(calravioJson);
        int state = jsonObject.optInt("status");
        if (1 == state) {
            return jsonObject.optString("url");
        }
        return null;
    }

    public static boolean getHuoDongEnable(Context context) {
        // Starts a refresh on every call, then reads whatever value getKey returns at that moment.
        updateParams(context);
        String huoDongJson = OnlineConfigManager.getInstance().getKey(ONLINE_KEY, "");
        if (TextUtils.isEmpty(huoDongJson) ) {
            return false;
        }
        JSONObject jsonObject = JsonUtils.toJson(huoDongJson);
        if (1 == jsonObject.optInt("status")) {
            return true;
        }
        return false;
    }

    public static String getHuoDongUrl(Context context) {
        boolean enable = getHuoDongEnable(context);
        if (!enable) {
            return null;
        }
        String huoDongJson = OnlineConfigManager.getInstance().getKey(ONLINE_KEY, "");

        if (!TextUtils.isEmpty(huoDongJson)){
            JSONObject jsonObject = JsonUtils.toJson(huoDongJson);
            // optString gives an empty string, not null, when "url" is missing, so callers may
            // receive "" even when status is 1.
            return jsonObject.optString("url");
        }
        return null;
    }

    /**
     * Picks the CN or GM key and parses it with getAppRemmendData, so it inherits that method's
     * refresh-on-empty behaviour.
     */
    public static PushConfig getWeatherAd(Context context) {

        String onlineName = "alc_weather_top_cn";

        if (AppPackageUtils.isGM(context)) {
            onlineName = "alc_weather_top_gm";
        }

        return getAppRemmendData(context, onlineName);
    }

    public static PushConfig getJdAd(Context context) {
        String onlineName = "alc_wannianli_jd";

        if (AppPackageUtils.isGM(context)) {
            onlineName = "alc_wannianli_jd_gm";
        }

        return getAppRemmendData(context, onlineName);
    }

    public static void openHuoDong(Context context) {
        String huoDongJson = OnlineConfigManager.getInstance().getKey(ONLINE_KEY, "");

        if (TextUtils.isEmpty(huoDongJson)) {
            updateParams(context);
            return;
        }
        JSONObject jsonObject = JsonUtils.toJson(huoDongJson);
        String url = jsonObject.optString("url");
        String title = jsonObject.optString("name");

        UtdidUtil.getUtdid(context);
        // Appends device and channel as a fresh query, so a base url U becomes
        // "U?device=<uuid>&channel=android_laohuangli" before WebLauncher opens it with the
        // config's name as the title.
        url = url + "?device=" + DateFormatUtils.getUUID(context) + "&channel=android_laohuangli";
        WebLauncher.launchWeb(url, title);
    }

    /**
     * 更新配置
     */
    public static void update(Context... contexts) {
        // Refreshes the Umeng online config with the application context from
        // AppContext.me().alc(); updateParams, and the read methods that find an empty value, all
        // lead here.
        OnlineConfigAgent.getInstance().updateOnlineConfig(AppContext.me().alc(), "YOUR_UMENG_APP_KEY", "万年历复制版");
    }

    public static void updateParams(Context context) {
        update();
    }
}
