/*
 * Holds one chart order: id, fingerprint, sample flag, name, gender, type and unknown-time flag,
 * plus a birth moment given as epoch millis. The constructor turns that moment into a Calendar,
 * converts it to a Lunar, and caches its lunar time. Purchases are tracked in two ways. A set of
 * pay keys is filled by addPayKey and read by isPayItem, and a sample chart counts every item as
 * bought. An optional map of PayData is set by setPayDataMap and read by the deprecated
 * isPayItemOld.
 */
package oms.mmc.fortunetelling.independent.elrevan.provider;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;

/**
 * 命盘
 *
 */
public class ElrevanChart {
    String id;      //订单id
    String fingerPrint;     //订单指纹
    boolean sample;     //是否时例子
    String name;        //姓名
    int gender;      //性别
    Lunar lunar;

    int time;      //公历换算后的农历日期
    Calendar calendar;
    HashSet<String> payKeys;
    int type; //类型
    boolean unknownTime;     //时辰未知
    private HashMap<String,PayData> payDataMap;

    public ElrevanChart(String id, String fingerPrint, boolean sample,String name1, int gender1, int type1, long calendarTime,boolean unknownTime) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(calendarTime);
        this.calendar = c;
        this.id = id;
        this.fingerPrint=fingerPrint;
        this.sample=sample;
        this.name = name1;
        this.gender = gender1;
        // The conversion reads this.calendar, so it must run after the field is assigned; time on
        // the next line depends in turn on lunar.
        this.lunar= LunarConverter.solarToLundar(calendar);
        this.time = lunar.getLunarTime();
        this.type = type1;
        this.unknownTime = unknownTime;
        // The set starts empty, so on a non-sample chart isPayItem is false for every key until
        // addPayKey adds it.
        payKeys = new HashSet<>();
    }

    public void addPayKey(String skuKey) {
        // Adding the same key twice leaves one entry, since the set ignores duplicates.
        payKeys.add(skuKey);
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    public int getGender() {
        return this.gender;
    }

    public String getId() {
        return this.id;
    }

    public Lunar getLunar() {
        return this.lunar;
    }

    public String getName() {
        return this.name;
    }

    public HashSet<String> getPayKey() {
        // Returns the live set, so a caller that adds or removes keys changes what isPayItem
        // reports.
        return payKeys;
    }

    public int getTime() {
        return this.time;
    }
    public int getType() {
        return type;
    }

    /**
     * 是否购买了某一项
     */
    public boolean isPayItem(String skuKey) {
        if (sample) {//如果是例子 直接返回true
            return true;
        }
        return payKeys.contains(skuKey);
    }

    /**
     * 判断是否开启了某一项，根据具体的商品返回结果，已支付
     */
    @Deprecated
    public boolean isPayItemOld(String skuKey) {
        // The map stays null until setPayDataMap is called; a missing map and a missing key both
        // count as not paid.
        if (payDataMap == null) {
            return false;
        }
        PayData data = payDataMap.get(skuKey);
        if (data == null) {
            return false;
        } else {
            return data.paid;
        }
    }

    public boolean isSample() {
        return sample;
    }

    public boolean isUnknownTime() {
        return unknownTime;
    }

    public void setPayDataMap(HashMap<String, PayData> payDataMap) {
        this.payDataMap = payDataMap;
    }
}
