/*
 * Plain holder for one app entry: icon, name, package, URL and an isOut flag, read and written
 * through app_-prefixed accessors.
 */
package com.velviria.almanac.modelnterface.comment;

public class AppInfo {

    private String icon;
    /**
     * Defaults to false until setApp_isout is called, and isApp_isout reads it back.
     */
    private boolean isOut;
    private String name;
    private String pkg;
    private String url;

    /**
     * The accessor names carry an app_ prefix that the private fields lack, so any code that
     * matches on property names sees app_icon rather than icon.
     */
    public String getApp_icon() {
        return icon;
    }

    public String getApp_name() {
        return name;
    }

    public String getApp_pkg() {
        return pkg;
    }

    public String getApp_url() {
        return url;
    }

    public boolean isApp_isout() {
        return isOut;
    }

    public void setApp_icon(String appIcon) {
        this.icon = appIcon;
    }

    public void setApp_isout(boolean isOut) {
        this.isOut = isOut;
    }

    public void setApp_name(String appName) {
        this.name = appName;
    }

    public void setApp_pkg(String appPkg) {
        this.pkg = appPkg;
    }

    public void setApp_url(String appUrl) {
        this.url = appUrl;
    }

}
