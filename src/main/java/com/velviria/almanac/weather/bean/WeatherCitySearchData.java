package com.velviria.almanac.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherSearchCity;

import java.util.List;

/**
 * The answer of a city search: {"results":[{id, name, path}, ...]}.
 */
public class WeatherCitySearchData {

    @Expose
    @SerializedName("results")
    public List<WeatherSearchCity> results;
}
