package com.velviria.almanac.modelnterface.module.weather.bean;

import java.io.Serializable;

/**
 * 天气结果的城市位置（daily.json 的 location 项）；调用方只传递，不读字段
 */
public class WeatherLocation implements Serializable {
}
