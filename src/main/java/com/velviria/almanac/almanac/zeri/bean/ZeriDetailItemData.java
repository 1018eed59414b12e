package com.velviria.almanac.almanac.zeri.bean;

import java.io.Serializable;

/**
 * One titled block of a date's detail (direction, lucky hours, clash, month, hexagram...). It is
 * Serializable because the detail page hands its blocks to the share page in the arguments.
 */
public class ZeriDetailItemData implements Serializable {

    private String title;
    private String detail;

    public ZeriDetailItemData(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
