/*
 * Holds current, min and max as strings and maps each one to a JSON key of the same name in toJson
 * and toBean.
 */
package com.velviria.almanac.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import org.json.JSONObject;

import jsonutil.JsonHelper;

public class QualityItem extends AbsJsonable<QualityItem> {

    public String current;
    public String min;
    public String max;

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        JsonHelper.optPut(json, "current", this.current);
        JsonHelper.optPut(json, "min", this.min);
        JsonHelper.optPut(json, "max", this.max);

        return json.toString();
    }

    @Override
    public String toString() {
        return "QualityItem{" +
                "current='" + current + '\'' +
                ", min='" + min + '\'' +
                ", max='" + max + '\'' +
                '}';
    }

    @Override
    public QualityItem toBean(String jsonString) {
        JSONObject json = str2Json(jsonString);
        // A missing key becomes the empty string rather than null, and the same object is filled
        // and returned, so {"current":"42"} gives current "42", min "" and max "".
        this.current= json.optString("current", "");
        this.min = json.optString("min", "");
        this.max = json.optString("max", "");

        return this;
    }
}
