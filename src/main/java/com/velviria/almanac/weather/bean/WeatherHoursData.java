package com.velviria.almanac.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherHourly;

import java.util.List;

/**
 * The answer of an hourly forecast request: {"results":[{"hourly":[...]}]}.
 */
public class WeatherHoursData {

    @Expose
    @SerializedName("results")
    public List<Results> results;

    public static class Results {
        @Expose
        @SerializedName("hourly")
        public List<WeatherHourly> hourly;
    }
}
