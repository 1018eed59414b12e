/*
 * Current weather reading (condition, temperatures, wind, humidity, felt temperature, day,
 * timestamp, comfort and dress notes) converted to and from a flat JSON object. Several fields use
 * JSON keys unlike their names: id as wth_id, name as wth_name, windDirec as wind_direct,
 * hourOfDay as day_hour. toJson and toBean use the same key set, so a key change must be made in
 * both. Most getters are protected, while the fields themselves are public.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

/**
 * 天气信息
 */

public class WethInfo extends AbsJsonable<WethInfo> {
    /**
     * 天气ID
     */
    public String id;

    /**
     * 当前天气（晴天等）
     */
    public String name;

    /**
     * 当前气温
     */
    public int tempCurrent;

    /**
     * 最高气温
     */
    public int tempMax;

    /**
     * 最低气温
     */
    public int tempMin;

    /**
     * 风速
     */
    public String windSpeed;

    /**
     * 风向
     */
    public String windDirec;

    /**
     * 湿度
     */
    public String humidity;

    /**
     * 更新时间
     */
    public String hourOfDay;

    /**
     * 体感温度
     */
    public String realFeel;

    /**
     * 天气更新的日期
     */
    public String day;

    /**
     * 时间戳（秒）
     */
    public int timestamp;

    /**
     * Stored under the comfort key and, like dress below, parsed to "" when absent.
     */
    public String comfort;

    public String dress;

    protected String getId() {
        return id;
    }

    protected String getName() {
        return name;
    }

    public String getComfort() {
        return comfort;
    }

    public String getDress() {
        return dress;
    }

    protected int getTempCurrent() {
        return tempCurrent;
    }

    protected int getTempMax() {
        return tempMax;
    }

    protected int getTempMin() {
        return tempMin;
    }

    protected String getWindSpeed() {
        return windSpeed;
    }

    protected String getWindDirec() {
        return windDirec;
    }

    protected String getHumidity() {
        return humidity;
    }

    protected String getHourOfDay() {
        return hourOfDay;
    }

    protected String getRealFeel() {
        return realFeel;
    }

    protected String getDay() {
        return day;
    }

    /**
     * Converts by appending three zeros to the decimal text: 1500000000 becomes "1500000000000"
     * and then 1500000000000 ms, and 0 gives "0000", which parses to 0.
     */
    protected long getTimestamp() {
        // 秒转毫秒
        return Long.valueOf(String.valueOf(timestamp) + "000");
    }

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "wth_id", id);
        JsonUtils.optPut(json, "wth_name", name);
        JsonUtils.optPut(json, "temp", tempCurrent);
        JsonUtils.optPut(json, "temp_min", tempMin);
        JsonUtils.optPut(json, "temp_max", tempMax);
        JsonUtils.optPut(json, "wind_speed", windSpeed);
        JsonUtils.optPut(json, "wind_direct", windDirec);
        JsonUtils.optPut(json, "humidity", humidity);
        JsonUtils.optPut(json, "day_hour", hourOfDay);
        JsonUtils.optPut(json, "realFeel", realFeel);
        JsonUtils.optPut(json, "day", day);
        // The raw seconds value is written, not the milliseconds that getTimestamp returns.
        JsonUtils.optPut(json, "timestamp", timestamp);
        JsonUtils.optPut(json, "comfort", comfort);
        JsonUtils.optPut(json, "dress", dress);
        return json.toString();
    }

    @Override
    public String toString() {
        return "WethInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", tempCurrent='" + tempCurrent + '\'' +
                ", tempMax='" + tempMax + '\'' +
                ", tempMin='" + tempMin + '\'' +
                ", windSpeed='" + windSpeed + '\'' +
                ", windDirec='" + windDirec + '\'' +
                ", humidity='" + humidity + '\'' +
                ", hourOfDay='" + hourOfDay + '\'' +
                ", realFeel='" + realFeel + '\'' +
                ", day='" + day + '\'' +
                ", comfort='" + comfort + '\'' +
                ", dress='" + dress + '\'' +
                '}';
    }

    @Override
    public WethInfo toBean(String s) {
        JSONObject json = str2Json(s);
        // Every string field falls back to "" when its key is missing, so those fields are
        // non-null after parsing.
        id = json.optString("wth_id", "");
        name = json.optString("wth_name", "");
        // Temperatures use optInt, so a missing key gives 0, the same value as a real reading of 0
        // degrees.
        tempCurrent = json.optInt("temp");
        tempMin = json.optInt("temp_min");
        tempMax = json.optInt("temp_max");
        windSpeed = json.optString("wind_speed", "");
        windDirec = json.optString("wind_direct", "");
        humidity = json.optString("humidity", "");
        hourOfDay = json.optString("day_hour", "");
        realFeel = json.optString("realFeel", "");
        day = json.optString("day", "");
        // Seconds; a missing key gives 0, which getTimestamp turns into 0 ms.
        timestamp = json.optInt("timestamp", 0);
        comfort = json.optString("comfort", "");
        dress = json.optString("dress", "");
        return this;
    }
}
