package com.velviria.almanac.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherLifeSuggestion;

import java.util.List;

/**
 * The answer of a life index request: {"results":[{"suggestion":{...}}]}.
 */
public class WeatherLifeSuggestionData {

    @Expose
    @SerializedName("results")
    public List<Results> results;

    public static class Results {
        @Expose
        @SerializedName("suggestion")
        public WeatherLifeSuggestion suggestion;
    }
}
