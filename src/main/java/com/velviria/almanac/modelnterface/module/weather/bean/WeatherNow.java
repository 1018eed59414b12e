package com.velviria.almanac.modelnterface.module.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 实时天气（now.json 的 now 项）
 */
public class WeatherNow implements Serializable {
    /**
     * 天气文字（晴等）
     */
    @Expose
    @SerializedName("text")
    public String text;
    /**
     * 天气代码
     */
    @Expose
    @SerializedName("code")
    public String code;
    /**
     * 温度
     */
    @Expose
    @SerializedName("temperature")
    public String temperature;
}
