/*
 * Holds four string parameters (app_id, platform, channel and an isOpen switch) with plain getters
 * and setters, and is Serializable for Java serialization.
 */
package com.talvavan.elrevan.lib.system.bean;

import java.io.Serializable;

public class ElrevanParamsBean implements Serializable {

    private String app_id;
    private String platform;
    private String channel;
    /**
     * Stored as raw text with no helper interpreting it, unlike ElrevanOnlineBean.isOpen, which
     * treats only "1" as open.
     */
    private String isOpen;

    public String getApp_id() {
        return app_id;
    }

    public String getChannel() {
        return channel;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getPlatform() {
        return platform;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
