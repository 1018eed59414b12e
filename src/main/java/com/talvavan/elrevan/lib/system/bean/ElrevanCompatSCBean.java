/*
 * Holds a person's birth details (name, gender, calendar type, birth time in seconds, unknown-hour
 * flag) alongside order fields such as ordersn, paycode and sku, and turns the birth time into
 * display text. getBirthdayString picks the lunar or solar form by datetype. Both forms build a
 * Calendar through getCalendar and pass the unknown-hour flag to LunarConverter. getCalendar
 * rebuilds from birthday on every call, so birthday must be set before any string is requested.
 */
package com.talvavan.elrevan.lib.system.bean;

import android.content.Context;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import oms.mmc.fortunetelling.fate.ziweicore.R;
import com.velviria.alg.lunar.LunarConverter;

public class ElrevanCompatSCBean implements Serializable {

    private String ordersn;
    private String paycode;
    private String sku;
    private String name;//名字
    private int gender;//性别
    private int datetype;//公历还是农历
    private boolean isUnknownTime;//是否未知时辰
    /**
     * Seconds since the epoch, not milliseconds; getCalendar multiplies by 1000 before handing it
     * to Calendar.
     */
    private long birthday;//出生时间戳,单位:秒
    /**
     * Boxed Long, so these can be null when absent, unlike the primitive birthday, which defaults
     * to 0.
     */
    private Long liuyue_pay_time1;
    private Long liuyue_pay_time2;
    private String liuyue_pay_effective_month;
    private List<Integer> elrevan_liunian_buy_year;
    /**
     * Overwritten by each getCalendar call; nothing else in this class reads it.
     */
    private Calendar calendar;

    public long getBirthday() {
        return birthday;
    }

    /**
     * Prefixes the lunar label resource to LunarConverter's lunar text. The third argument is true
     * when the hour is unknown, and any literal 未知时辰 in the converter's output is stripped before
     * returning.
     */
    public String getBirthdayLunarString(Context context) {
        /**
         * 生日的农历
         */
        return context.getString(R.string.elrevan_plug_date_lunar) + LunarConverter.getNongliStr(context, getCalendar(), !isIsExactHour()).replace("未知时辰", "");

    }

    /**
     * Same steps as the lunar form, using the solar label resource and
     * LunarConverter.getGongliStr.
     */
    public String getBirthdaySolarString(Context context) {
        /**
         * 生日的公历
         */
        return context.getString(R.string.elrevan_plug_date_calendar) + LunarConverter.getGongliStr(context, getCalendar(), !isIsExactHour()).replace("未知时辰", "");
    }

    /**
     * A datetype of 1 selects the lunar string; every other value, including the unset default 0,
     * falls through to the solar string.
     */
    public String getBirthdayString(Context context) {
        if (getDatetype() == 1) {
            /**
             * @return 生日的农历
             */
            return getBirthdayLunarString(context);
        } else {
            /**
             * @return 生日的公历
             */
            return getBirthdaySolarString(context);
        }
    }

    /**
     * Builds a fresh Calendar in the default time zone on each call, so a caller can change the
     * returned instance without affecting later calls. For birthday = 86400 the time becomes
     * 86,400,000 ms, one day after the epoch.
     */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getBirthday() * 1000);
        this.calendar = calendar;
        return calendar;
    }

    public int getDatetype() {
        return datetype;
    }

    public int getGender() {
        return gender;
    }

    public String getLiuyue_pay_effective_month() {
        return liuyue_pay_effective_month;
    }

    public Long getLiuyue_pay_time1() {
        return liuyue_pay_time1;
    }

    public Long getLiuyue_pay_time2() {
        return liuyue_pay_time2;
    }

    public String getName() {
        return name;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getPaycode() {
        return paycode;
    }

    public String getSku() {
        return sku;
    }

    public List<Integer> getElrevan_liunian_buy_year() {
        return elrevan_liunian_buy_year;
    }

    public boolean isUnknownTime() {
        return isUnknownTime;
    }

    /**
     * Always the inverse of isUnknownTime; the birthday string methods negate it again, passing
     * the unknown-hour flag itself to LunarConverter.
     */
    public boolean isIsExactHour() {
        return !isUnknownTime();
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setDatetype(int datetype) {
        this.datetype = datetype;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLiuyue_pay_effective_month(String liuyue_pay_effective_month) {
        this.liuyue_pay_effective_month = liuyue_pay_effective_month;
    }

    public void setLiuyue_pay_time1(Long liuyue_pay_time1) {
        this.liuyue_pay_time1 = liuyue_pay_time1;
    }

    public void setLiuyue_pay_time2(Long liuyue_pay_time2) {
        this.liuyue_pay_time2 = liuyue_pay_time2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setUnknownTime(boolean unknownTime) {
        isUnknownTime = unknownTime;
    }

    public void setElrevan_liunian_buy_year(List<Integer> elrevan_liunian_buy_year) {
        this.elrevan_liunian_buy_year = elrevan_liunian_buy_year;
    }

    /**
     * Lists every field except the cached calendar.
     */
    @Override
    public String toString() {
        return "ElrevanCompatSCBean{" +
                "ordersn='" + ordersn + '\'' +
                ", paycode='" + paycode + '\'' +
                ", sku='" + sku + '\'' +
                ", name='" + name + '\'' +
                ", gender=" + gender +
                ", datetype=" + datetype +
                ", isUnknownTime=" + isUnknownTime +
                ", birthday=" + birthday +
                ", liuyue_pay_time1=" + liuyue_pay_time1 +
                ", liuyue_pay_time2=" + liuyue_pay_time2 +
                ", liuyue_pay_effective_month='" + liuyue_pay_effective_month + '\'' +
                ", elrevan_liunian_buy_year=" + elrevan_liunian_buy_year +
                '}';
    }



}
