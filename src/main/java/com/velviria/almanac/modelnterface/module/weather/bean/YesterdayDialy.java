package com.velviria.almanac.modelnterface.module.weather.bean;

import java.io.Serializable;

/**
 * 昨日天气（daily.json 的 yesterday 项）；调用方只传递，不读字段
 */
public class YesterdayDialy implements Serializable {
}
