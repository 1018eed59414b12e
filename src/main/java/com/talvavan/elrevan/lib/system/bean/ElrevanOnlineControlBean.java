/*
 * Plain holder for a switch, display text, an action with its content, an image URL and a
 * start/end time pair; it has no behaviour beyond getters and setters.
 */
package com.talvavan.elrevan.lib.system.bean;

public class ElrevanOnlineControlBean {

    /**
     * Defaults to open, so an instance whose flag is never set reports isOpen() as true.
     */
    private boolean isOpen = true;
    private String textValue;
    private String action;
    private String actionContent;
    private String imageUrl;
    /**
     * Kept as raw strings; nothing here parses or compares them.
     */
    private String startTime;
    private String endTime;

    /**
     * Explicit no-arg constructor that leaves every field at its declared default.
     */
    public ElrevanOnlineControlBean() {

    }

    public String getAction() {
        return action;
    }

    public String getActionContent() {
        return actionContent;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTextValue() {
        return textValue;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionContent(String actionContent) {
        this.actionContent = actionContent;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }
}
