/*
 * Maps a contact's name, sex flag, birth value and lunar flag to and from flat JSON.
 */
package com.velviria.almanac.modelnterface.module.calendar;

import android.text.TextUtils;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class QuatatorContacts extends AbsJsonable<QuatatorContacts> {

    public String name;
    public boolean sex;
    public long birth;
    public boolean islunar;

    @Override
    public QuatatorContacts toBean(String json) {
        // Null or empty input returns null without touching the fields, so callers must check the
        // result. Any other input overwrites all four fields. For example, toBean("") gives null,
        // while toBean("{}") or malformed text returns this instance with name "", both flags
        // false and birth 0.
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = str2Json(json);
            name = jsonObject.optString("name");
            sex = jsonObject.optBoolean("sex");
            birth = jsonObject.optLong("birth");
            islunar = jsonObject.optBoolean("islunar");
            return this;
        } else {
            return null;
        }
    }

    @Override
    public String toJson() {
        final JSONObject jsonObject = new JSONObject();
        JsonUtils.optPut(jsonObject, "name", name);
        JsonUtils.optPut(jsonObject, "sex", sex);
        JsonUtils.optPut(jsonObject, "birth", birth);
        JsonUtils.optPut(jsonObject, "islunar", islunar);
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "QuatatorContacts{" +
                "name='" + name + '\'' +
                ", sex=" + sex +
                ", birth=" + birth +
                ", islunar=" + islunar +
                '}';
    }


}
