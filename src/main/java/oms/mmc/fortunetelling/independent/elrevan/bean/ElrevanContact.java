/*
 * Stores a contact for chart readings, keeping the birth moment as a 14-digit yyyyMMddHHmmss
 * string plus string flags for calendar kind and unknown hour. The factory builds that form from a
 * Calendar; getCalendar parses it back, getLunar converts that result, and getBirthdayString picks
 * the solar or lunar display by calendar_type. Nothing is cached, so every read reparses birthday
 * and sees any value set through setBirthday.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import android.content.Context;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * 紫微联系人。birthday 为 "yyyyMMddHHmmss"；calendar_type 为 "solar" 或 "lunar"；default_hour 为 "no"
 * 时表示时辰未知。
 */
public class ElrevanContact implements Serializable {

    private String id;
    private String name;
    private int gender;
    private String birthday;
    private String calendar_type;
    private String default_hour;
    private String contact_digest;
    private int time_zone_diff;
    private List<String> services = new ArrayList<>();
    private String remarks;
    private boolean example;

    /**
     * type 为 0 时按公历存，否则按农历存
     */
    public static ElrevanContact newElrevanContact(String name, int gender, Calendar calendar, boolean isUnknownTime, int type,
                                                   int timeZoneDiff, List<String> services, String remarks) {
        // id, contact_digest and example are not set here and keep null, null and false.
        ElrevanContact contact = new ElrevanContact();
        contact.name = name;
        contact.gender = gender;
        // Locale.US keeps the digits ASCII on any device; e.g. 5 March 1990 14:30:00 becomes
        // "19900305143000". getCalendar parses with the same pattern and locale, so the two
        // round-trip to the second.
        contact.birthday = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(calendar.getTime());
        contact.calendar_type = type == 0 ? "solar" : "lunar";
        // Stored inverted: an unknown time writes "no", and isUnknownTime checks for exactly "no",
        // so null or any other value counts as a known hour.
        contact.default_hour = isUnknownTime ? "no" : "yes";
        contact.time_zone_diff = timeZoneDiff;
        // Keeps the caller's list object, replacing the default empty list; a null argument leaves
        // services null.
        contact.services = services;
        contact.remarks = remarks;
        return contact;
    }

    /**
     * 生日（公历）；birthday 无法解析时为当前时间
     */
    public Calendar getCalendar() {
        // Starts at the current time so a failed parse below still yields a Calendar, never null.
        Calendar cal = Calendar.getInstance();
        try {
            // A null birthday throws NullPointerException inside parse and lands in the catch; the
            // default lenient parse lets out-of-range fields roll over, e.g. month 13 becomes
            // January of the next year.
            cal.setTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(birthday));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return cal;
    }

    public Lunar getLunar() {
        // Treats the parsed Calendar as a solar date, whatever calendar_type holds.
        return LunarConverter.solarToLundar(getCalendar());
    }

    public boolean isUnknownTime() {
        return "no".equals(default_hour);
    }

    public String getBirthdayLunarString(Context context) {
        return context.getString(R.string.elrevan_plug_date_lunar) + LunarConverter.getNongliStr(context, getCalendar(), isUnknownTime()).replace("未知时辰", "");
    }

    public String getBirthdaySolarString(Context context) {
        return context.getString(R.string.elrevan_plug_date_calendar) + LunarConverter.getGongliStr(context, getCalendar(), isUnknownTime()).replace("未知时辰", "");
    }

    public String getBirthdayString(Context context) {
        // Only the exact string "solar" selects the solar text; "lunar", null or anything else
        // gives the lunar one, and both drop every "未知时辰" from the library text after the resource
        // prefix.
        return "solar".equals(calendar_type) ? getBirthdaySolarString(context) : getBirthdayLunarString(context);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCalendar_type() {
        return calendar_type;
    }

    public void setCalendar_type(String calendar_type) {
        this.calendar_type = calendar_type;
    }

    public String getDefault_hour() {
        return default_hour;
    }

    public void setDefault_hour(String default_hour) {
        this.default_hour = default_hour;
    }

    public String getContact_digest() {
        return contact_digest;
    }

    public void setContact_digest(String contact_digest) {
        this.contact_digest = contact_digest;
    }

    public int getTime_zone_diff() {
        return time_zone_diff;
    }

    public void setTime_zone_diff(int time_zone_diff) {
        this.time_zone_diff = time_zone_diff;
    }

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * 示例联系人（未添加联系人时展示的那一位）
     */
    public boolean isExample() {
        return example;
    }

    public void setExample(boolean example) {
        this.example = example;
    }
}
