/*
 * Converts a splash-ad record to and from a JSON string shaped as an outer object with status and
 * a nested body holding every other field. toJson reads mAdBean and toBean writes into the same
 * mAdBean, returning this, so parsing fills the receiver rather than a new object. Exceptions in
 * either direction are logged and swallowed: toJson then returns null, and toBean keeps whatever
 * fields it had already assigned.
 */
package com.velviria.almanac.main.splash.api;

import android.text.TextUtils;

import com.velviria.almanac.modelnterface.comment.IJsonable;

import oms.mmc.util.LogUtil;

import org.json.JSONObject;

import app.analytics2.JsonUtils;

import splash.SplashAdBean;

/**
 * 开屏广告的实体bean
 *
 * @Description 开屏广告的实体bean
 */
public class SplashADWrapper implements IJsonable<SplashADWrapper> {
    /**
     * 开屏广告的实体bean
     */
    public SplashAdBean mAdBean = new SplashAdBean();

    /**
     * 判断广告数据是否有效
     *
     * @return 数据是否有效
     */
    public boolean isValid() {
        // mAdBean starts non-null but is public, so this turns false only if a caller assigns null
        // to it.
        return mAdBean != null;
    }

    /**
     * 将实体对象转换为json字符串
     */
    @Override
    public String toJson() {
        // An invalid wrapper skips serialization and falls through to return null.
        if (isValid()) {
            try {
                JSONObject bodyJson = new JSONObject();
                JsonUtils.optPut(bodyJson, "show_time", mAdBean.show_time);
                JsonUtils.optPut(bodyJson, "begin_time", mAdBean.begin_time);
                JsonUtils.optPut(bodyJson, "expires_time", mAdBean.expires_time);
                JsonUtils.optPut(bodyJson, "img", mAdBean.img);
                JsonUtils.optPut(bodyJson, "link", mAdBean.link);

                JsonUtils.optPut(bodyJson, "is_close", mAdBean.is_close);
                JsonUtils.optPut(bodyJson, "id", mAdBean.id);
                JsonUtils.optPut(bodyJson, "title", mAdBean.title);
                JsonUtils.optPut(bodyJson, "req_time", mAdBean.req_time);
                JsonUtils.optPut(bodyJson, "path", mAdBean.path);
                JsonUtils.optPut(bodyJson, "req_count", mAdBean.req_count);


                // status sits beside body rather than inside it, matching where toBean reads it.
                JSONObject jsonObject = new JSONObject();
                JsonUtils.optPut(jsonObject, "status", mAdBean.status);
                JsonUtils.optPut(jsonObject, "body", bodyJson);

                return jsonObject.toString();
            } catch (Exception e) {
                LogUtil.e("[SplashADWrapper] toJson is error = " + e.toString());
            }
        }
        return null;
    }

    /**
     * 将json字符串转换为实体对象
     *
     * @param str json字符串
     */
    @Override
    public SplashADWrapper toBean(String str) {
        // Null or empty input leaves mAdBean unchanged and still returns this.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jsonObject = JsonUtils.toJson(str);
                // optJSONObject gives null when body is absent; the next bodyJson call then
                // throws, which is caught below, leaving status set but the body fields untouched.
                JSONObject bodyJson = jsonObject.optJSONObject("body");
                mAdBean.status = jsonObject.optInt("status");
                // The opt getters fill missing keys with defaults: 0 for ints and longs, an empty
                // string for strings and false for booleans.
                mAdBean.show_time = bodyJson.optInt("show_time");
                mAdBean.begin_time = bodyJson.optLong("begin_time");
                mAdBean.expires_time = bodyJson.optLong("expires_time");
                mAdBean.img = bodyJson.optString("img");
                mAdBean.link = bodyJson.optString("link");

                mAdBean.is_close = bodyJson.optBoolean("is_close");
                mAdBean.id = bodyJson.optInt("id");
                mAdBean.title = bodyJson.optString("title");
                mAdBean.req_time = bodyJson.optLong("req_time");
                mAdBean.path = bodyJson.optString("path");
                mAdBean.req_count = bodyJson.optInt("req_count");
            } catch (Exception e) {
                LogUtil.e("[SplashADWrapper] toBean is error = " + e.toString());
            }
        }
        return this;
    }
}
