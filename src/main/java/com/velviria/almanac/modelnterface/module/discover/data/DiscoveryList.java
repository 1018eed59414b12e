/*
 * Gson model of the top-level discovery response: a result code, a message, a last_update value
 * and the list of DiscoveryGroup entries. The @SerializedName values fix the JSON keys, and the
 * @Expose marks only matter when the Gson instance is built to skip fields without them.
 */
package com.velviria.almanac.modelnterface.module.discover.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiscoveryList   implements Serializable{
    
    @SerializedName("code")
    @Expose
    private int code;
    
    @SerializedName("msg")
    @Expose
    private String msg;
    
    @SerializedName("last_update")
    @Expose
    private long lastUpdate;
    
    /**
     * Null if the response has no list key; each group carries its own child entries.
     */
    @SerializedName("list")
    @Expose
    private List<DiscoveryGroup> list;

    public int getCode() {
        return code;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public List<DiscoveryGroup> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setList(List<DiscoveryGroup> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
