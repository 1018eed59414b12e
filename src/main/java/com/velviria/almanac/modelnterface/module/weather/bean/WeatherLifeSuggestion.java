/*
 * Gson model of daily life advice from a weather response: six categories (uv, flu, dressing,
 * car_washing, travel, sport), each with a short brief and longer details. Gson fills it by
 * matching the @SerializedName keys, and the nested classes are static so Gson can create them
 * without an outer instance.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherLifeSuggestion {

    @Expose
    @SerializedName("uv")
    public Uv uv;

    @Expose
    @SerializedName("flu")
    public Flu flu;

    @Expose
    @SerializedName("dressing")
    public Dressing dressing;

    /**
     * The field name keeps the JSON's underscore form; any category missing from the JSON stays
     * null.
     */
    @Expose
    @SerializedName("car_washing")
    public CarWashing car_washing;

    @Expose
    @SerializedName("travel")
    public Travel travel;

    @Expose
    @SerializedName("sport")
    public Sport sport;



    /**
     * All six nested types share the same shape, details and brief under the same keys.
     */
    public static class Uv {

        @Expose
        @SerializedName("details")
        public String details;

        @Expose
        @SerializedName("brief")
        public String brief;
    }

    public static class Flu {

        @Expose
        @SerializedName("details")
        public String details;

        @Expose
        @SerializedName("brief")
        public String brief;
    }

    public static class Dressing {

        @Expose
        @SerializedName("details")
        public String details;

        @Expose
        @SerializedName("brief")
        public String brief;
    }

    public static class CarWashing {

        @Expose
        @SerializedName("details")
        public String details;

        @Expose
        @SerializedName("brief")
        public String brief;
    }

    public static class Travel {

        @Expose
        @SerializedName("details")
        public String details;

        @Expose
        @SerializedName("brief")
        public String brief;
    }

    public static class Sport {

        @Expose
        @SerializedName("details")
        public String details;

        @Expose
        @SerializedName("brief")
        public String brief;
    }
}
