/*
 * Gson mapping for a daily weather response: a list of results, each carrying a last-update
 * string, a location, yesterday's data and the daily forecast list. @Expose matters only when the
 * Gson instance excludes fields without it. The results field maps to the JSON key of the same
 * name, and yesterdayDialy reads the "yesterday" key.
 */
package com.velviria.almanac.base.bean.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherDaliy;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherLocation;
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy;

import java.io.Serializable;
import java.util.List;

public class WeatherDaliyData implements Serializable {

    @Expose
    public List<Results> results;

    public static class Results {
        @Expose
        @SerializedName("last_update")
        public String last_update;
        @Expose
        @SerializedName("location")
        public WeatherLocation location;
        @Expose
        @SerializedName("yesterday")
        public YesterdayDialy yesterdayDialy;
        @Expose
        @SerializedName("daily")
        public List<WeatherDaliy> daily;
    }

}
