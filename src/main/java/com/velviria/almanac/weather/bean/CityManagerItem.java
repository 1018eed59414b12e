/*
 * Holds one city's entry (name, id, minimum and maximum temperature, and a location flag) and
 * converts it to and from a JSON string whose keys all start with city_. Because toJson writes the
 * same keys that toBean reads, output from toJson read back by toBean restores the same field
 * values.
 */
package com.velviria.almanac.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class CityManagerItem extends AbsJsonable<CityManagerItem> {

    public String city;
    public int temMin;
    public int temMax;
    public boolean isLocation;
    public int id;

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "city_id", this.id);
        JsonUtils.optPut(json, "city_name", this.city);
        JsonUtils.optPut(json, "city_tem_min", this.temMin);
        JsonUtils.optPut(json, "city_tem_max", this.temMax);
        JsonUtils.optPut(json, "city_location", this.isLocation);
        return json.toString();
    }

    @Override
    public String toString() {
        return "CityManagerItem{" +
                "city='" + city + '\'' +
                ", temMin=" + temMin +
                ", temMax=" + temMax +
                ", isLocation=" + isLocation +
                ", id=" + id +
                '}';
    }

    @Override
    public CityManagerItem toBean(String jsonString) {
        JSONObject json = str2Json(jsonString);
        // Missing keys fall back to 0, the empty string or false, so toBean on "{}" gives id 0,
        // city "", both temperatures 0 and isLocation false. The fields are overwritten in place
        // and this same object is returned.
        this.id = json.optInt("city_id");
        this.city = json.optString("city_name", "");
        this.temMin = json.optInt("city_tem_min");
        this.temMax = json.optInt("city_tem_max");
        this.isLocation = json.optBoolean("city_location", false);
        return this;
    }
}
