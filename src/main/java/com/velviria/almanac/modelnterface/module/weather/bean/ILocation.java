package com.velviria.almanac.modelnterface.module.weather.bean;

/**
 * A position as a location client reports it.
 */
public interface ILocation {

    /** Whether the fix holds a usable place. */
    boolean isValid();

    /** The city the position lies in. */
    String getCity();
}
