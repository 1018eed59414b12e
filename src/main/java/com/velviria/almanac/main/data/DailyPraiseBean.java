/*
 * Holds one item's id and praise state, which Gson fills from the JSON keys id and is_praised; it
 * is Serializable with a fixed serialVersionUID.
 */
package com.velviria.almanac.main.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DailyPraiseBean implements Serializable {
    private static final long serialVersionUID = 1027811343683671557L;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Holds whatever int arrives under is_praised; neither the constructor nor the setter checks
     * its range.
     */
    @Expose
    @SerializedName("is_praised")
    private int praiseState;

    public DailyPraiseBean(String id,int praiseState) {
        this.id = id;
        this.praiseState = praiseState;
    }

    public String getId() {
        return id;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }
}
