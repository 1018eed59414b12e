/*
 * Builds the JSON strings the web bridge hands to page scripts: one for a chosen archive record,
 * and one for the signed-in user with token, locale, platform and device id. Each method fills an
 * org.json object, prints and swallows JSON errors, and returns whatever was built as a string.
 */
package com.velviria.almanac.base.web;

import login.config.LoginManager;

import android.content.Context;
import android.text.TextUtils;

import com.talvavan.pay.model.RecordModel;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.Objects;

import oms.mmc.util.DateFormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

import almanac.calendar.DateUtils;
import app.helper.LanguageHelper;

public class WebInfoHelper {

    /**
     * Returns null unless a login handler exists, reports a login, and has a non-empty token.
     */
    private static String getToken(Context context) {
        LoginManager manager = LoginManager.getMsgHandler();
        if (manager != null && manager.isLogin()) {
            String token = manager.getToken();
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        }
        return null;
    }

    private static String getDeviceUuid(Context context) {
        return DateFormatUtils.getUUID(context);
    }

    /**
     * 当前档案返回的数据.
     *
     * @param record 档案信息
     * @return 获取人生档案
     */
    public static String getArchiveInfo(RecordModel record) {
        JSONObject mainJson = new JSONObject();
        try {
            if (record == null) {
                mainJson.put("status", 0);
                // org.json drops a key that is given a null value, so a missing record yields
                // {"status":0} with no data key.
                mainJson.put("data", null);
            } else {
                mainJson.put("status", 1);
                JSONObject dataJson = new JSONObject();
                dataJson.put("name", record.getName());
                //时间戳(毫秒)
                long time = DateUtils.str2long("yyyyMMddHHmmss", record.getBirthday());
                dataJson.put("birthday", time);
                //性别
                String gender = record.getGender();
                // Only the exact string "male" maps to 1; "female", any other text and null all
                // map to 0.
                dataJson.put("gender", Objects.equals(gender, "male") ? 1 : 0);
                //档案ID
                dataJson.put("recordId", record.getId());
                mainJson.put("data", dataJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mainJson.toString();
    }

    /**
     * 获取用户信息，返回string格式的json
     *
     * @param context Context
     * @return userInfo
     */
    public static String getUserInfo(Context context) {
        JSONObject mainJson = new JSONObject();
        try {
            TalvavanUserInFo userInfo = LoginManager.getMsgHandler().getUserInFo();
            // With no user info the reply is an empty JSON object, not a partial one.
            if (userInfo == null) return "{}";

            mainJson.put("userid", userInfo.getUserId());
            // username and nickname both carry the nickname, and userid and user_center_id below
            // both carry the user id.
            mainJson.put("username", userInfo.getNickName());
            mainJson.put("nickname", userInfo.getNickName());
            mainJson.put("birthday", userInfo.getBirthday());
            mainJson.put("country", "");
            mainJson.put("email", userInfo.getEmail());
            mainJson.put("avatar", userInfo.getAvatar());
            mainJson.put("mobilephone", userInfo.getPhone());
            mainJson.put("score", userInfo.getScore());
            mainJson.put("sex", userInfo.getGender());
            mainJson.put("workstatus", userInfo.getWorkExtra());

            // A null token removes the key, so logged-out users get no token field at all.
            mainJson.put("token", getToken(context));
            mainJson.put("user_center_id", userInfo.getUserId());
            mainJson.put("lang", LanguageHelper.getLocaleParam(context));
            mainJson.put("platform", LanguageHelper.getPlatformParam(context));
            mainJson.put("u_dt", getDeviceUuid(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mainJson.toString();
    }
}
