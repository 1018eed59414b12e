/*
 * Daily almanac entry, read by Gson and also kept as a local record. Server fields map through
 * SerializedName. id and fakeData are transient, so Gson skips them and Java serialization drops
 * them as well.
 */
package oms.mmc.app.almanac.home.huangli.daily.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 每日一条的黄历内容：时间（秒）、正文、配图，以及是否为今天、是否已点赞
 */
public class HuangLiDailyBean implements Serializable {

    /**
     * A fixed value lets serialized copies still be read after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    // The local row's key; the server's "id" is dailyId, so Gson leaves this one out.
    private transient Long id;
    @SerializedName("id")
    private String dailyId;
    private long time;
    private String body;
    private String img;
    /**
     * These flags are ints, not booleans; a field missing from the server's JSON leaves 0.
     */
    @SerializedName("is_today")
    private int isToday;
    @SerializedName("is_praise")
    private int isPraise;
    /**
     * Because it is transient, a placeholder flag set locally comes back false after the bean is
     * serialized or parsed again.
     */
    private transient boolean fakeData;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDailyId() {
        return dailyId;
    }

    public void setDailyId(String dailyId) {
        this.dailyId = dailyId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getIsToday() {
        return isToday;
    }

    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * 没有网络内容时本地补上的占位条目，不参与点赞上传
     */
    public boolean isFakeData() {
        return fakeData;
    }

    public void setFakeData(boolean fakeData) {
        this.fakeData = fakeData;
    }
}
