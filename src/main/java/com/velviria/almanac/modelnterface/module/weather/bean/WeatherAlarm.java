package com.velviria.almanac.modelnterface.module.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 气象预警（alarm.json 的 alarms 项）
 */
public class WeatherAlarm implements Serializable {
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("description")
    public String description;
    /**
     * 发布时间，也作推送标记的 key
     */
    @Expose
    @SerializedName("pub_date")
    public String pub_date;
}
