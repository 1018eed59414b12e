package com.velviria.almanac.modelnterface.module.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 实时天气（now.json）
 */
public class WeatherNowData implements Serializable {

    @Expose
    @SerializedName("results")
    public List<Results> results;

    public static class Results implements Serializable {
        @Expose
        @SerializedName("now")
        public WeatherNow now;
    }
}
