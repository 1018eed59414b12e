/*
 * An immutable pair of a brief text and its details; both are fixed in the constructor and can
 * only be read through the getters.
 */
package com.velviria.almanac.weather.bean;

public class WeatherSuggestion {
    private String brief;
    private String details;

    public WeatherSuggestion(String brief, String details) {
        this.brief = brief;
        this.details = details;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetails() {
        return details;
    }
}
