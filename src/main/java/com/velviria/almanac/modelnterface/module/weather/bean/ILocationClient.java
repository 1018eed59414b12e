package com.velviria.almanac.modelnterface.module.weather.bean;

/**
 * A source of positions; RESULT tells how a request ended.
 */
public interface ILocationClient {

    enum RESULT {
        SUCCESS,
        FAIL
    }
}
