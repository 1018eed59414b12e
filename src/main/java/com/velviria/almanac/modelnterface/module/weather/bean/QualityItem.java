/*
 * One pollutant's current, minimum and maximum readings as strings, written to and read from a
 * JSON object with the keys current, min and max. AirQuality holds one instance per pollutant.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class QualityItem extends AbsJsonable<QualityItem> {
    /**
     * 当前
     */
    public String current;

    /**
     * 最小值
     */
    public String min;

    /**
     * 最大值
     */
    public String max;

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "current", current);
        JsonUtils.optPut(json, "min", min);
        JsonUtils.optPut(json, "max", max);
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
    public QualityItem toBean(String s) {
        JSONObject json = str2Json(s);
        // An absent key becomes "", so a reading parsed from {} has three empty strings instead of
        // nulls.
        current = json.optString("current", "");
        min = json.optString("min", "");
        max = json.optString("max", "");
        return this;
    }
}
