/*
 * Air-quality model that reads and writes a JSON object with one nested entry per pollutant (keys
 * pm2.5, pm10, o3, no2, so2, co) and a mass entry with the overall detail. Each pollutant is a
 * QualityItem and mass is a QualityDetail; those classes handle their own fields, and this class
 * only routes the nested text to them. toBean returns null when none of the keys carries data, so
 * callers must check the result instead of using the instance.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import android.text.TextUtils;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class AirQuality extends AbsJsonable<AirQuality> {

    /**
     * PM2.5浓度
     */
    public QualityItem pm25;

    /**
     * PM10浓度
     */
    public QualityItem pm10;

    /**
     * O3浓度
     */
    public QualityItem o3;

    /**
     * 二氧化氮
     */
    public QualityItem no2;

    /**
     * 二氧化硫
     */
    public QualityItem so2;

    /**
     * 一氧化碳
     */
    public QualityItem co;

    /**
     * 污染详细信息
     */
    public QualityDetail mass;

    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        // Null fields are left out, and each child's toJson result is stored as a string value;
        // toBean reads it back with optString and hands that text to the child's own toBean.
        if (pm25 != null) JsonUtils.optPut(json, "pm2.5", pm25.toJson());
        if (pm10 != null) JsonUtils.optPut(json, "pm10", pm10.toJson());
        if (o3 != null) JsonUtils.optPut(json, "o3", o3.toJson());
        if (no2 != null) JsonUtils.optPut(json, "no2", no2.toJson());
        if (so2 != null) JsonUtils.optPut(json, "so2", so2.toJson());
        if (co != null) JsonUtils.optPut(json, "co", co.toJson());
        if (mass != null) JsonUtils.optPut(json, "mass", mass.toJson());
        return json.toString();
    }

    @Override
    public String toString() {
        return "AirQuality{" +
                "pm25=" + pm25 +
                ", pm10=" + pm10 +
                ", o3=" + o3 +
                ", no2=" + no2 +
                ", so2=" + so2 +
                ", co=" + co +
                ", mass=" + mass +
                '}';
    }

    @Override
    public AirQuality toBean(String s) {
        JSONObject json = str2Json(s);
        // Stays true only if all seven keys are missing or empty; for example, input holding only
        // a co entry sets co and flips it to false.
        boolean isEmpty = true;

        // The key has a dot, "pm2.5", while the field is pm25; optString gives "" for an absent
        // key, which skips the field.
        String pm25String = json.optString("pm2.5");
        if (!TextUtils.isEmpty(pm25String)) {
            pm25 = new QualityItem();
            pm25.toBean(pm25String);
            isEmpty = false;
        }

        String pm10String = json.optString("pm10");
        if (!TextUtils.isEmpty(pm10String)) {
            pm10 = new QualityItem();
            pm10.toBean(pm10String);
            isEmpty = false;
        }

        String o3String = json.optString("o3");
        if (!TextUtils.isEmpty(o3String)) {
            o3 = new QualityItem();
            o3.toBean(o3String);
            isEmpty = false;
        }

        String no2String = json.optString("no2");
        if (!TextUtils.isEmpty(no2String)) {
            no2 = new QualityItem();
            no2.toBean(no2String);
            isEmpty = false;
        }

        String so2String = json.optString("so2");
        if (!TextUtils.isEmpty(so2String)) {
            so2 = new QualityItem();
            so2.toBean(so2String);
            isEmpty = false;
        }

        String coString = json.optString("co");
        if (!TextUtils.isEmpty(coString)) {
            co = new QualityItem();
            co.toBean(coString);
            isEmpty = false;
        }

        String massString = json.optString("mass");
        if (!TextUtils.isEmpty(massString)) {
            mass = new QualityDetail();
            mass.toBean(massString);
            isEmpty = false;
        }

        // Null here means no air-quality data at all; fields set on this instance by an earlier
        // call are neither reset nor returned.
        if (isEmpty) {
            return null;
        }

        return this;
    }
}
