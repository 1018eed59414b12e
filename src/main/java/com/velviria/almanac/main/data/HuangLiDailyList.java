/*
 * Wraps a server response made of a status code, a message and a list of HuangLiDailyBean items,
 * which Gson fills from the keys code, msg and list.
 */
package com.velviria.almanac.main.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import oms.mmc.app.almanac.home.huangli.daily.bean.HuangLiDailyBean;

public class HuangLiDailyList implements Serializable {
    private static final long serialVersionUID = -5143347791814567831L;
    @Expose
    @SerializedName("code")
    private int code;

    /**
     * The accessors are getData and setData even though the field is named datas. The field stays
     * null when the response has no list key, so check it before iterating.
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

    /**
     * Prints the list through List.toString, so each bean's own toString decides how it appears.
     */
    @Override
    public String toString() {
        return "HuangLiDailyList{" +
                "code=" + code +
                ", datas=" + datas +
                ", msg='" + msg + '\'' +
                '}';
    }
}
