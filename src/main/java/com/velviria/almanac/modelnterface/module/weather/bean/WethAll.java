package com.velviria.almanac.modelnterface.module.weather.bean;

import oms.mmc.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个城市的全部天气：当前天气（current）、逐小时（twenty_four）与空气质量（air_quality）
 */
public class WethAll extends WethDetail<WethAll> {

    public WethHours current;

    public List<WethHours> oneday;

    public AirQuality airQuality;

    @Override
    public WethAll toBean(String s) {
        super.toBean(s);
        JSONObject json = str2Json(s);
        JSONObject cur = json.optJSONObject("current");
        current = cur == null ? null : new WethHours().toBean(cur.toString());
        JSONArray hours = json.optJSONArray("twenty_four");
        oneday = new ArrayList<>();
        if (hours != null) {
            for (int i = 0; i < hours.length(); i++) {
                JSONObject item = hours.optJSONObject(i);
                if (item != null) {
                    oneday.add(new WethHours().toBean(item.toString()));
                }
            }
        }
        JSONObject air = json.optJSONObject("air_quality");
        airQuality = air == null ? null : new AirQuality().toBean(air.toString());
        return this;
    }

    @Override
    public String toJson() {
        JSONObject json = JsonUtils.toJson(super.toJson());
        if (current != null) {
            JsonUtils.optPut(json, "current", JsonUtils.toJson(current.toJson()));
        }
        if (oneday != null) {
            JSONArray hours = new JSONArray();
            for (WethHours hour : oneday) {
                hours.put(JsonUtils.toJson(hour.toJson()));
            }
            JsonUtils.optPut(json, "twenty_four", hours);
        }
        if (airQuality != null) {
            JsonUtils.optPut(json, "air_quality", JsonUtils.toJson(airQuality.toJson()));
        }
        return json.toString();
    }
}
