package com.velviria.almanac.modelnterface.module.weather.bean;

import java.io.Serializable;

/**
 * 逐小时天气（hourly.json 的 hourly 项）；调用方只判断有无，不读字段
 */
public class WeatherHourly implements Serializable {
}
