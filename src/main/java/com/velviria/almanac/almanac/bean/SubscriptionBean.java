/*
 * Holds a list of subscribed festival entries in data, exposed through a getter and setter,
 * alongside a msg string.
 */
package com.velviria.almanac.almanac.bean;

import com.velviria.almanac.base.bean.SubscribedFestivalBean;

import java.util.List;

public class SubscriptionBean {

    private List<SubscribedFestivalBean> data;
    private String msg;

    public List<SubscribedFestivalBean> getData() {
        return data;
    }

    public void setData(List<SubscribedFestivalBean> data) {
        this.data = data;
    }
}
