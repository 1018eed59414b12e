/*
 * Holds a response read by Gson: a status code, a message and a list of daily items taken from the
 * "list" key, with a getter and setter for each.
 */
package com.velviria.almanac.fate.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import oms.mmc.app.almanac.home.huangli.daily.bean.HuangLiDailyBean;

public class DailyBean implements Serializable{
    /**
     * 版本号
     */
    private static final long serialVersionUID = -5143347791814567831L;
    @Expose
    @SerializedName("code")
    private int code;
    /**
     * Mapped from the JSON key "list" and reached through getData and setData.
     */
    @Expose
    @SerializedName("list")
    private List<HuangLiDailyBean> datas;
    @Expose
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public List<HuangLiDailyBean> getData() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<HuangLiDailyBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "HuangLiDailyList{" +
                "code=" + code +
                ", datas=" + datas +
                ", msg='" + msg + '\'' +
                '}';
    }
}
