package com.velviria.almanac.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherAlarm;

import java.util.List;

/**
 * The answer of a weather alarm request: {"results":[{"alarms":[...]}]}.
 */
public class WeatherAlarmData {

    @Expose
    @SerializedName("results")
    public List<Results> results;

    public static class Results {
        @Expose
        @SerializedName("alarms")
        public List<WeatherAlarm> alarms;
    }
}
