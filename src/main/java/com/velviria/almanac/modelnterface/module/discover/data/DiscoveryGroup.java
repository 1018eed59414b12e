/*
 * Gson model of one discovery group: its name, id, status and the DiscoveryBean entries beneath
 * it, read from the JSON keys group, group_id, status and child. It is the element type of
 * DiscoveryList's list, and it is Serializable so a group and its children can be written with
 * Java serialization.
 */
package com.velviria.almanac.modelnterface.module.discover.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiscoveryGroup implements Serializable{
    
    @SerializedName("group")
    @Expose
    private String groupName;
    
    @SerializedName("group_id")
    @Expose
    private String groupId;
    
    @SerializedName("status")
    @Expose
    private int status;
    
    /**
     * Stays null when the JSON has no child key, and getChild hands back this same list object.
     */
    @SerializedName("child")
    @Expose
    private List<DiscoveryBean> child;

    public List<DiscoveryBean> getChild() {
        return child;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getStatus() {
        return status;
    }

    public void setChild(List<DiscoveryBean> child) {
        this.child = child;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
