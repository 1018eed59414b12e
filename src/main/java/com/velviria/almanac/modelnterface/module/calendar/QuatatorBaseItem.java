/*
 * Maps an item of two strings, index and haul, to and from a flat JSON object. toBean fills this
 * same instance and returns it.
 */
package com.velviria.almanac.modelnterface.module.calendar;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class QuatatorBaseItem extends AbsJsonable<QuatatorBaseItem> {
    public String haul;
    public String index;

    @Override
    public QuatatorBaseItem toBean(String str) {
        // Missing keys or unparsable input leave both fields as empty strings, because str2Json
        // then yields an empty object and optString defaults to "".
        JSONObject jsonObject = str2Json(str);
        index = jsonObject.optString("index");
        haul = jsonObject.optString("haul");
        return this;
    }

    @Override
    public String toJson() {
        final JSONObject jsonObject = new JSONObject();
        JsonUtils.optPut(jsonObject, "index", index);
        JsonUtils.optPut(jsonObject, "haul", haul);
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "QuatatorBaseItem{" +
                "index='" + index + '\'' +
                ", haul='" + haul + '\'' +
                '}';
    }
}
