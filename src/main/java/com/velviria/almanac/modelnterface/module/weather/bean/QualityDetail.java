/*
 * Detail of a pollution reading (level, health influence, advice, maximum and AQI), held as
 * strings and converted to and from a flat JSON object. AirQuality keeps one under its mass key
 * and calls these methods on it.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

/**
 * 污染详细信息
 */
public class QualityDetail extends AbsJsonable<QualityDetail> {
    /**
     * 污染等级
     */
    public String level;
    /**
     * 空气卫生影响
     */
    public String influence;

    /**
     * 温馨提示
     */
    public String suggest;

    /**
     * 最大值
     */
    public String max;

    /**
     * 空气质量指数
     */
    public String aqi;

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        // Keys match the ones toBean reads, so a toJson result parses back into the same level,
        // influence, suggest and aqi values.
        JsonUtils.optPut(json, "level", level);
        JsonUtils.optPut(json, "influence", influence);

        JsonUtils.optPut(json, "suggest", suggest);
        JsonUtils.optPut(json, "aqi", aqi);
        return json.toString();
    }

    @Override
    public String toString() {
        return "QualityDetail{" +
                "level='" + level + '\'' +
                ", influence='" + influence + '\'' +
                ", suggest='" + suggest + '\'' +
                ", max='" + max + '\'' +
                ", aqi='" + aqi + '\'' +
                '}';
    }

    @Override
    public QualityDetail toBean(String s) {
        JSONObject json = str2Json(s);

        // Missing keys become "" rather than null, so these four fields are non-null after
        // parsing.
        level = json.optString("level", "");
        influence = json.optString("influence", "");
        suggest = json.optString("suggest", "");
        aqi = json.optString("aqi", "");
        return this;
    }
}
