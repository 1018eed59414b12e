package com.velviria.almanac.modelnterface.module.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sunrise and sunset of one day, parsed by Gson.
 */
public class WeatherSunsetSun {

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("sunrise")
    public String sunrise;

    @Expose
    @SerializedName("sunset")
    public String sunset;
}
