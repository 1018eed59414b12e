package com.velviria.almanac.modelnterface.module.weather.bean;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 一个城市：天气接口的城市 id、名称与所属地区路径
 */
public class CityInfo extends AbsJsonable<CityInfo> implements Serializable {

    public int id;
    public String city;
    public String cityId;
    /** 所属地区路径，如“广州,广东,中国” */
    public String path;
    public String code;
    public String country;
    public String province;
    public String district;
    public String lat;
    public String lon;

    public CityInfo() {
    }

    /** The city of a located position. */
    public CityInfo(ILocation location) {
        city = location.getCity();
    }

    @Override
    public String toJson() {
        JSONObject jo = new JSONObject();
        optPut(jo, "id", id);
        optPut(jo, "city", city);
        optPut(jo, "cityId", cityId);
        optPut(jo, "path", path);
        optPut(jo, "code", code);
        optPut(jo, "country", country);
        optPut(jo, "province", province);
        optPut(jo, "district", district);
        optPut(jo, "lat", lat);
        optPut(jo, "lon", lon);
        return jo.toString();
    }

    @Override
    public CityInfo toBean(String json) {
        JSONObject jo = str2Json(json);
        id = jo.optInt("id");
        city = jo.optString("city", null);
        cityId = jo.optString("cityId", null);
        path = jo.optString("path", null);
        code = jo.optString("code", null);
        country = jo.optString("country", null);
        province = jo.optString("province", null);
        district = jo.optString("district", null);
        lat = jo.optString("lat", null);
        lon = jo.optString("lon", null);
        return this;
    }

    /** A city is usable once it has a name, which the weather caches are keyed by. */
    public boolean isValid() {
        return city != null && city.length() > 0;
    }

    @Override
    public String toString() {
        return toJson();
    }
}
