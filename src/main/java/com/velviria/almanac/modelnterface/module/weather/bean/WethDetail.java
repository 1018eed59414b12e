/*
 * Base for weather beans tied to a city: holds the city id, city name and update time and maps
 * them to the JSON keys city_id, city and update_at. The type parameter is the concrete subclass,
 * so toBean can return this typed as that subclass for chaining.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

/**
 * 天气城市
 */

public class WethDetail<T> extends AbsJsonable<T> {
    /**
     * 城市ID
     */
    public int cityId;

    /**
     * 当前城市
     */
    public String city;

    /**
     * 更新时间
     */
    public long update;

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public long getUpdate() {
        return update;
    }

    @Override
    public T toBean(String s) {
        JSONObject json = str2Json(s);
        // A missing city_id or update_at reads as 0 and a missing city as "".
        cityId=json.optInt("city_id");
        city = json.optString("city", "");
        update =  json.optLong("update_at");
        // Unchecked cast that only holds when T is the class of this instance, which subclasses
        // keep by naming themselves as T.
        return (T) this;
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "city_id", cityId);
        JsonUtils.optPut(json, "city", city);
        JsonUtils.optPut(json, "update_at", update);
        return json.toString();
    }

    @Override
    public String toString() {
        return "WethDetail{" +
                "cityId=" + cityId +
                ", city='" + city + '\'' +
                ", update='" + update + '\'' +
                '}';
    }
}
