package com.velviria.almanac.modelnterface.module.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 实时空气质量（air/now.json）
 */
public class WeatherAirNowData implements Serializable {

    @Expose
    @SerializedName("results")
    public List<Results> results;

    public static class Results implements Serializable {
        @Expose
        @SerializedName("air")
        public WeatherAir air;

        public static class WeatherAir implements Serializable {
            @Expose
            @SerializedName("city")
            public City city;

            public static class City implements Serializable {
                /**
                 * 空气质量指数
                 */
                @Expose
                @SerializedName("aqi")
                public String aqi;
            }
        }
    }
}
