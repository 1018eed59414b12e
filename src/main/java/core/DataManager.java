package core;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import net.elrarix.HttpResult;

import org.json.JSONArray;
import org.json.JSONObject;

import app.launch.LaunchManager;
import oms.mmc.util.AlbumUtils;

/**
 * Loads the guide (launch) images of a type from the server and keeps the current one, so that
 * the next start can show it at once.
 */
public class DataManager {
    public static final String GUIDE_URL = "https://api.service.example/api/v1/launch/guide";
    private static final String TAG = "LaunchGuideData";

    private DataManager() {
    }

    /**
     * Asks the server for the guides of the type unless one is stored and refresh is false; the
     * callback hears whether there is a guide to show.
     */
    public static void reqData(final Activity activity, final int type, boolean refresh, final LaunchManager.LoadDataCallback callback) {
        if (!refresh && getData(activity, type) != null) {
            if (callback != null) {
                callback.showGuide();
            }
            return;
        }
        final Context context = activity.getApplicationContext();
        OkGo.<String>get(GUIDE_URL)
                .tag(TAG)
                .params("type", type)
                .params("package", context.getPackageName())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        GuideData data = parse(result.body(), type);
                        CacheHelper.put(context, type, data == null ? null : new Gson().toJson(data));
                        if (callback == null || AlbumUtils.isFinishing(activity)) {
                            return;
                        }
                        if (data != null) {
                            callback.showGuide();
                        } else {
                            callback.downloadFailOrNull();
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        super.onError(result);
                        if (callback != null && !AlbumUtils.isFinishing(activity)) {
                            callback.downloadFailOrNull();
                        }
                    }
                });
    }

    /**
     * The first guide of the answer's "list" that may be shown now, or null.
     */
    private static GuideData parse(String body, int type) {
        try {
            JSONArray list = new JSONObject(body).optJSONArray("list");
            long now = System.currentTimeMillis() / 1000;
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                GuideData data = new GuideData();
                data.guideType = item.optInt("type", type);
                data.imgUrl = item.optString("img_url");
                data.action = item.optInt("action");
                data.actionContent = item.optString("action_content");
                data.showTime = item.optInt("show_time", 3);
                data.startTime = item.optLong("start_time");
                data.endTime = item.optLong("end_time");
                if (data.guideType == type && data.isValid(now)) {
                    return data;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The stored guide of the type if it may be shown now, or null.
     */
    public static GuideData getData(Context context, int type) {
        String json = CacheHelper.get(context, type);
        if (json == null) {
            return null;
        }
        try {
            GuideData data = new Gson().fromJson(json, GuideData.class);
            if (data != null && data.isValid(System.currentTimeMillis() / 1000)) {
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void cancel() {
        OkGo.getInstance().cancelTag(TAG);
    }
}
