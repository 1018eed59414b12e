package com.velviria.almanac.main.data;

/**
 * The home-screen ad as HomeAdData reads it from the server JSON; times are epoch seconds, and
 * key names both the ad's shown flag and its saved image.
 */
public class HomeAdBean {
    private int action_type;
    private long begin_time;
    private long expires_time;
    private long show_time;
    private String img;
    private String link;
    private String title;
    private long update_time;
    private String key;

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public long getExpires_time() {
        return expires_time;
    }

    public void setExpires_time(long expires_time) {
        this.expires_time = expires_time;
    }

    public void setShow_time(long show_time) {
        this.show_time = show_time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
