/*
 * Serializable holder for one purchase option of a goods: its duration in days, normal and VIP
 * prices, and pay points, plus a prize title. Prices and pay points are kept as Strings, so
 * comparing or adding them needs parsing by the caller.
 */
package com.velviria.callerel.model.bean;

import java.io.Serializable;

/**
 * One purchase option of a treasure item: how many days it lasts and its prices and pay points.
 */
public class ShengPinPayPoint implements Serializable {
    /**
     * id and isSelected are public fields; isSelected has only a setter, so it is read straight
     * from the field. It starts false, so a fresh option is unselected until setSelected(true).
     */
    public int id;
    private int expire_day;
    /**
     * Kept as text, as shown; the class never parses it, so a malformed value only fails where a
     * caller converts it.
     */
    private String pay_price;
    private String vipPrice;
    private String pay_point;
    private String vip_pay_point;
    public boolean isSelected;
    private String prizeTitle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExpire_day() {
        return expire_day;
    }

    public void setExpire_day(int expire_day) {
        this.expire_day = expire_day;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getPay_point() {
        return pay_point;
    }

    public void setPay_point(String pay_point) {
        this.pay_point = pay_point;
    }

    public String getVip_pay_point() {
        return vip_pay_point;
    }

    public void setVip_pay_point(String vip_pay_point) {
        this.vip_pay_point = vip_pay_point;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPrizeTitle() {
        return prizeTitle;
    }

    public void setPrizeTitle(String prizeTitle) {
        this.prizeTitle = prizeTitle;
    }
}
