package com.velviria.almanac.modelnterface.module.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of a city search, parsed by Gson.
 */
public class WeatherSearchCity {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * The city's place path, e.g. "广州,广州,广东,中国".
     */
    @Expose
    @SerializedName("path")
    public String path;
}
