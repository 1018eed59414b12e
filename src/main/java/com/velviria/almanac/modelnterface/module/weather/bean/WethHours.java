package com.velviria.almanac.modelnterface.module.weather.bean;

import java.io.Serializable;

/**
 * 某一小时（或当前）的天气，字段与 JSON 键同 {@link WethInfo}
 */
public class WethHours extends WethInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getTempCurrent() {
        return tempCurrent;
    }

    public void setTempCurrent(int tempCurrent) {
        this.tempCurrent = tempCurrent;
    }

    @Override
    public int getTempMax() {
        return tempMax;
    }

    @Override
    public int getTempMin() {
        return tempMin;
    }

    @Override
    public WethHours toBean(String s) {
        super.toBean(s);
        return this;
    }
}
