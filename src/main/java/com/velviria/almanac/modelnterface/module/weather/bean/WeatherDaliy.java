package com.velviria.almanac.modelnterface.module.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 逐日天气（daily.json 的 daily 项）
 */
public class WeatherDaliy implements Serializable {
    /**
     * 日期 yyyy-MM-dd
     */
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("text_day")
    public String text_day;
    @Expose
    @SerializedName("code_day")
    public String code_day;
    @Expose
    @SerializedName("text_night")
    public String text_night;
    @Expose
    @SerializedName("code_night")
    public String code_night;
    @Expose
    @SerializedName("high")
    public String high;
    @Expose
    @SerializedName("low")
    public String low;
    @Expose
    @SerializedName("humidity")
    public String humidity;
}
