package com.velviria.almanac.weather.bean;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNow;

/**
 * One row of the city manager: the city, its last fetched weather and the row's edit and refresh
 * flags. The "add" placeholder row has no city.
 */
public class CityItem {

    private CityInfo cityInfo;
    private WeatherNow daliy;
    private boolean isForce;
    private boolean isEdit;

    public CityItem() {
    }

    public CityItem(CityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    public CityInfo getCityInfo() {
        return cityInfo;
    }

    public WeatherNow getDaliy() {
        return daliy;
    }

    public void setDaliy(WeatherNow daliy) {
        this.daliy = daliy;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setIsForce(boolean isForce) {
        this.isForce = isForce;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }
}
