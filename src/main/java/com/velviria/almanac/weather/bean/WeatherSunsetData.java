package com.velviria.almanac.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherSunsetSun;

import java.util.List;

/**
 * The answer of a sunrise/sunset request: {"results":[{"sun":[{date, sunrise, sunset}, ...]}]}.
 */
public class WeatherSunsetData {

    @Expose
    @SerializedName("results")
    public List<Results> results;

    public static class Results {
        @Expose
        @SerializedName("sun")
        public List<WeatherSunsetSun> sun;
    }
}
