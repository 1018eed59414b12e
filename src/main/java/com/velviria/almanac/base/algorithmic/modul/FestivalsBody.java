/*
 * Festival entry that converts itself to and from JSON text through IJsonable: toJson writes each
 * field under the same key that toBean reads back, and the nested Extra is handled the same way.
 */
package com.velviria.almanac.base.algorithmic.modul;

import com.velviria.almanac.modelnterface.comment.IJsonable;

import org.json.JSONObject;

import app.analytics2.JsonUtils;

public class FestivalsBody implements IJsonable<FestivalsBody> {
    public int id;
    public int device_map_id; //特殊设备标记
    public String title;
    public String content;
    public String date_calendar;
    public String date_lunar;
    public int create_at;
    public int update_at;
    public String img;
    public String url;             //网页的url
    public String title_en;         //英文名字
    public String content_en;       //英文介绍
    public Extra extra;

    /**
     * Requires extra to be non-null, as toBean always leaves it; on a body built without toBean
     * the extra line throws NullPointerException.
     */
    @Override public String toJson() {
        JSONObject object = new JSONObject();
        JsonUtils.optPut(object, "id", id);
        JsonUtils.optPut(object, "device_map_id", device_map_id);
        JsonUtils.optPut(object, "create_at", create_at);
        JsonUtils.optPut(object, "update_at", update_at);
        JsonUtils.optPut(object, "img", img);
        JsonUtils.optPut(object, "url", url);
        JsonUtils.optPut(object, "title", title);
        JsonUtils.optPut(object, "content", content);
        JsonUtils.optPut(object, "date_calendar", date_calendar);
        JsonUtils.optPut(object, "date_lunar", date_lunar);
        JsonUtils.optPut(object, "title_en", title_en);
        JsonUtils.optPut(object, "content_en", content_en);
        // Extra is written as a nested JSON object rather than a string, and toBean still reads it
        // because optString returns the object's JSON text.
        JsonUtils.optPut(object, "extra", JsonUtils.toJson(extra.toJson()));

        return object.toString();
    }

    @Override public String toString() {
        return "FestivalsBody{" +
                "id=" + id +
                ", devicesMapId=" + device_map_id +
                "', title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", date_calendar='" + date_calendar + '\'' +
                ", date_lunar='" + date_lunar + '\'' +
                ", create_at=" + create_at +
                ", update_at=" + update_at +
                ", img=" + img +
                ", url=" + url +
                ", title_en=" + title_en +
                ", content_en=" + content_en +
                ", extra=" + extra +
                '}';
    }

    /**
     * Fills this instance and returns it; missing keys give 0 for numbers and an empty string for
     * text, overwriting any earlier values.
     */
    @Override public FestivalsBody toBean(String json) {
        JSONObject jsonObject = JsonUtils.toJson(json);
        id = jsonObject.optInt("id");
        device_map_id = jsonObject.optInt("device_map_id");
        create_at = jsonObject.optInt("create_at");
        update_at = jsonObject.optInt("update_at");
        img = jsonObject.optString("img");
        url = jsonObject.optString("url");
        title = jsonObject.optString("title");
        content = jsonObject.optString("content");
        date_calendar = jsonObject.optString("date_calendar");
        date_lunar = jsonObject.optString("date_lunar");
        title_en = jsonObject.optString("title_en");
        content_en = jsonObject.optString("content_en");
        extra = new Extra().toBean(jsonObject.optString("extra"));
        return this;
    }


    /**
     * An inner rather than static class, so each Extra belongs to an enclosing FestivalsBody and
     * is created through one, as toBean does.
     */
    public class Extra implements IJsonable<Extra> {
        public boolean isEmpty;

        @Override public String toJson() {
            JSONObject object = new JSONObject();
            JsonUtils.optPut(object, "is_empty", isEmpty);
            return object.toString();
        }

        @Override public String toString() {
            return "Extra{" +
                    "isEmpty=" + isEmpty +
                    '}';
        }

        @Override public Extra toBean(String json) {
            JSONObject jsonObject = JsonUtils.toJson(json);
            // A missing is_empty key reads as false.
            this.isEmpty = jsonObject.optBoolean("is_empty");
            return this;
        }
    }
}
