/*
 * Holds an on/off switch stored as a string, plus separate lists of URLs, titles and icon URLs,
 * and interprets the switch through isOpen and isOpenUrl.
 */
package com.talvavan.elrevan.lib.system.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ElrevanOnlineBean implements Serializable {

    private String isOpen;
    private List<String> openUrls;
    private List<String> titles;
    private List<String> iconUrls;

    public List<String> getIconUrls() {
        return iconUrls;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public List<String> getOpenUrls() {
        return openUrls;
    }

    public List<String> getTitles() {
        return titles;
    }

    /**
     * Only the exact string "1" counts as open; null, "0" or "true" all give false.
     */
    public boolean isOpen() {

        if ("1".equals(getIsOpen())) {
            return true;
        } else
            return false;
    }

    public boolean isOpenUrl() {
        if ("1".equals(getIsOpen())) {
            // Only the first URL is checked: for openUrls ["", "x"] the result is false even with
            // the switch on.
            if (openUrls != null && !openUrls.isEmpty() && !TextUtils.isEmpty(openUrls.get(0)))
                return true;
        }
        return false;
    }

    public void setIconUrls(List<String> iconUrls) {
        this.iconUrls = iconUrls;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setOpenUrls(List<String> openUrls) {
        this.openUrls = openUrls;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }
}
