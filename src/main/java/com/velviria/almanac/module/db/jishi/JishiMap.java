/*
 * Holds one note record as a mutable Serializable bean: Gson maps each @Expose field to the
 * snake_case key in its @SerializedName, while id, typeName and c_a_time_last have no @Expose and
 * are skipped whenever Gson is set to honour only exposed fields. The getters and setters put
 * readable names on the raw c_ fields, so c_text is reached through getContent and setContent, and
 * c_r_tm_type through getTimeType and setTimeType. The three unexposed fields hold values only in
 * memory or through Java serialization.
 */
package com.velviria.almanac.module.db.jishi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 记事字段
 */
public class JishiMap implements Serializable {

    private int id;

    /**
     * String identifier under JSON key c_id, read and written through getCId and setCId, and kept
     * apart from the int id above.
     */
    @Expose
    @SerializedName(value = "c_id")
    private String c_id;

    /**
     * 标题
     */
    @Expose
    @SerializedName(value = "c_title")
    private String c_title;

    /**
     * 事件描述
     */
    @Expose
    @SerializedName(value = "c_text")
    private String c_text;

    /**
     * 事件创建时间
     */
    @Expose
    @SerializedName(value = "c_c_time")
    private long c_c_time;

    /**
     * 事件类型
     */
    @Expose
    @SerializedName(value = "c_type")
    private int c_type;
    /**
     * Display label for c_type, set only through setTypeName; exposed-only Gson parsing leaves it
     * null, and toString does not print it.
     */
    private String typeName;

    /**
     * 事件开始时间
     */
    @Expose
    @SerializedName(value = "c_s_time")
    private long c_s_time;

    /**
     * 事件结束时间
     */
    @Expose
    @SerializedName(value = "c_e_time")
    private long c_e_time;

    /**
     * 事件预设时间
     */
    @Expose
    @SerializedName(value = "c_a_time")
    private long c_a_time;
    /**
     * 事件预设的上一次时间
     */
    private long c_a_time_last;

    /**
     * 事件提醒类型
     */
    @Expose
    @SerializedName(value = "c_a_type")
    private int c_a_type;

    /**
     * 事件重复类型
     */
    @Expose
    @SerializedName(value = "c_r_type")
    private int c_r_type;

    /**
     * 事件重复时间类型
     */
    @Expose
    @SerializedName(value = "c_r_tm_type")
    private int c_r_tm_type;

    /**
     * 事件状态
     */
    @Expose
    @SerializedName(value = "c_status")
    private int c_status;

    /**
     * All-day flag under JSON key c_is_a_day, read through getIsADay; if the key is absent when
     * Gson parses, the field keeps its default of false.
     */
    @Expose
    @SerializedName(value = "c_is_a_day")
    private boolean c_is_a_day;

    /**
     * 最近一次操作时间
     */
    @Expose
    @SerializedName(value = "update_at")
    private long update_at;

    /**
     * 标签
     */
    @Expose
    @SerializedName(value = "c_tag")
    private String c_tag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCId() {
        return c_id;
    }

    public void setCId(String c_id) {
        this.c_id = c_id;
    }

    public String getTitle() {
        return c_title;
    }

    public void setTitle(String c_title) {
        this.c_title = c_title;
    }

    public String getContent() {
        return c_text;
    }

    public long getStartTime() {
        return c_s_time;
    }

    public long getEndTime() {
        return c_e_time;
    }

    public void setStartTime(long starttime) {
        this.c_s_time = starttime;
    }

    public void setEndTime(long endtime) {
        this.c_e_time = endtime;
    }

    public void setContent(String content) {
        this.c_text = content;
    }

    public int getType() {
        return c_type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setType(int c_type) {
        this.c_type = c_type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getAlertType() {
        return c_a_type;
    }

    public void setAlertType(int c_a_type) {
        this.c_a_type = c_a_type;
    }

    public long getAlertTime() {
        return c_a_time;
    }

    public void setAlertTime(long c_a_time) {
        this.c_a_time = c_a_time;
    }

    /**
     * c_a_time_last has no JSON key, so a value set here does not survive an exposed-only Gson
     * round trip.
     */
    public long getLastAlertTime() {
        return c_a_time_last;
    }

    public void setLastAlertTime(long c_a_time_last) {
        this.c_a_time_last = c_a_time_last;
    }

    public int getStatus() {
        return c_status;
    }

    public void setStatus(int c_status) {
        this.c_status = c_status;
    }

    public boolean getIsADay() {
        return c_is_a_day;
    }

    public void setIsADay(boolean c_is_a_day) {
        this.c_is_a_day = c_is_a_day;
    }

    public long getCreateTime() {
        return c_c_time;
    }

    public void setCreateTime(long c_c_time) {
        this.c_c_time = c_c_time;
    }

    public int getRepeatType() {
        return c_r_type;
    }

    public void setRepeatType(int c_r_type) {
        this.c_r_type = c_r_type;
    }

    /**
     * Returns c_r_tm_type, which is a different field from the c_r_type returned by getRepeatType.
     */
    public int getTimeType() {
        return c_r_tm_type;
    }

    public void setTimeType(int c_r_tm_type) {
        this.c_r_tm_type = c_r_tm_type;
    }

    /**
     * The getter is spelled getUpdatAt while the setter is setUpdateAt, so callers must use each
     * name exactly as it stands.
     */
    public long getUpdatAt() {
        return update_at;
    }

    public void setUpdateAt(long update_at) {
        this.update_at = update_at;
    }

    public String getCTag() {
        return c_tag;
    }

    public void setCTag(String c_tag) {
        this.c_tag = c_tag;
    }

    @Override
    public String toString() {
        // Prints every field except typeName; string fields are wrapped in single quotes, so a
        // null c_title prints as c_title='null'.
        return "JishiMap{" +
                "id=" + id +
                ", c_id='" + c_id + '\'' +
                ", c_title='" + c_title + '\'' +
                ", c_text='" + c_text + '\'' +
                ", c_c_time=" + c_c_time +
                ", c_type=" + c_type +
                ", c_s_time=" + c_s_time +
                ", c_e_time=" + c_e_time +
                ", c_a_time=" + c_a_time +
                ", c_a_time_last=" + c_a_time_last +
                ", c_a_type=" + c_a_type +
                ", c_r_type=" + c_r_type +
                ", c_r_tm_type=" + c_r_tm_type +
                ", c_status=" + c_status +
                ", c_is_a_day=" + c_is_a_day +
                ", update_at=" + update_at +
                ", c_tag='" + c_tag + '\'' +
                '}';
    }
}
