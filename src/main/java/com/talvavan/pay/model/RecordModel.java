/*
 * Carries one birth record between the pay server and the app. Gson fills the fields from JSON
 * through their @SerializedName keys, and the setters let other code write values parsed from
 * attributes. The string fields hold the raw server values, while isMale, isSolar and
 * isDefaultHour turn gender, calendarType and defaultHour into booleans, and the boolean setters
 * write the matching constants back. Java serialization goes through writeObject and readObject:
 * they carry attributes as JSON text, and the other fields take the default path. ExtensionModel
 * and GroupModel are the nested extension and group objects.
 */
package com.talvavan.pay.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;

/**
 * 一条档案（生日记录）：姓名、性别、生日（yyyyMMddHHmmss）、历法、时区，以及档案上已购的服务。
 * 服务端把姓名、生日等放在 attributes 的 list（key/value）里，RecordAttributeParser 读出后写进这些字段
 */
public class RecordModel implements Serializable {

    /**
     * The gender and calendar constants are the exact strings the boolean helpers compare and
     * write. A server value that matches none of them reads as not male (isMale false) and as
     * solar (isSolar true).
     */
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";
    public static final String CALENDAR_SOLAR = "solar";
    public static final String CALENDAR_LUNAR = "lunar";
    /** default_hour 为 yes 时出生时辰不详，用的是默认时辰 */
    public static final String DEFAULT_HOUR_YES = "yes";
    /**
     * DEFAULT_HOUR_NO is what setDefaultHour(false) writes. defaultHour() tests only for
     * DEFAULT_HOUR_YES, so null or any other value also reads as a known hour.
     */
    public static final String DEFAULT_HOUR_NO = "no";

    /**
     * The fields up to relation describe a single person. name is kept beside the family and given
     * names, and no setter derives one from another.
     */
    private String id;
    @SerializedName("app_id")
    private String appId;
    private String name;
    @SerializedName("family_name")
    private String familyName;
    @SerializedName("given_name")
    private String givenName;
    private String gender;
    private String birthday;
    @SerializedName("calendar_type")
    private String calendarType;
    /**
     * timezone is a primitive, so a record whose JSON lacks the key keeps 0, which cannot be told
     * apart from an explicit 0.
     */
    private int timezone;
    @SerializedName("default_hour")
    private String defaultHour;
    private String relation;
    /**
     * The male_ and female_ fields hold a second layout with two people per record, each with a
     * name, birthday, calendar type, default-hour flag and timezone. They are independent of the
     * single-person fields, and the boolean helpers never touch them.
     */
    @SerializedName("male_name")
    private String maleName;
    @SerializedName("male_birthday")
    private String maleBirthday;
    @SerializedName("male_calendar_type")
    private String maleCalendarType;
    @SerializedName("male_default_hour")
    private String maleDefaultHour;
    @SerializedName("male_timezone")
    private int maleTimezone;
    @SerializedName("female_name")
    private String femaleName;
    @SerializedName("female_birthday")
    private String femaleBirthday;
    @SerializedName("female_calendar_type")
    private String femaleCalendarType;
    @SerializedName("female_default_hour")
    private String femaleDefaultHour;
    @SerializedName("female_timezone")
    private int femaleTimezone;
    /**
     * The _a and _b fields are a third two-person layout that also carries a gender and a region
     * id per person. The underscore getter names mirror the field names as they stand.
     */
    @SerializedName("name_a")
    private String nameA;
    @SerializedName("gender_a")
    private String genderA;
    @SerializedName("birthday_a")
    private String birthdayA;
    @SerializedName("calendar_type_a")
    private String calendar_typeA;
    @SerializedName("default_hour_a")
    private String default_hourA;
    @SerializedName("timezone_a")
    private int timezoneA;
    @SerializedName("app_region_id_a")
    private String appRegionIdA;
    @SerializedName("name_b")
    private String nameB;
    @SerializedName("gender_b")
    private String genderB;
    @SerializedName("birthday_b")
    private String birthdayB;
    @SerializedName("calendar_type_b")
    private String calendar_typeB;
    @SerializedName("default_hour_b")
    private String default_hourB;
    @SerializedName("timezone_b")
    private int timezoneB;
    @SerializedName("app_region_id_b")
    private String appRegionIdB;
    /**
     * attributes keeps the raw key/value JSON from the server; it is the one field that
     * writeObject handles by hand.
     */
    private JsonObject attributes;
    /**
     * services wraps the services bought on this record in the paged list shape, so callers read
     * them through getServices().getList().
     */
    private ResultModel<ServiceModel> services;
    private ExtensionModel extension;
    /**
     * The JSON key group maps to groupInfo, whose own id key maps to groupId.
     */
    @SerializedName("group")
    private GroupModel groupInfo;

    public String getAppId() {
        return appId;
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

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(String calendarType) {
        this.calendarType = calendarType;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public String getDefaultHour() {
        return defaultHour;
    }

    public void setDefaultHour(String defaultHour) {
        this.defaultHour = defaultHour;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getMaleName() {
        return maleName;
    }

    public void setMaleName(String maleName) {
        this.maleName = maleName;
    }

    public String getMaleBirthday() {
        return maleBirthday;
    }

    public void setMaleBirthday(String maleBirthday) {
        this.maleBirthday = maleBirthday;
    }

    public String getMaleCalendarType() {
        return maleCalendarType;
    }

    public void setMaleCalendarType(String maleCalendarType) {
        this.maleCalendarType = maleCalendarType;
    }

    public String getMaleDefaultHour() {
        return maleDefaultHour;
    }

    public void setMaleDefaultHour(String maleDefaultHour) {
        this.maleDefaultHour = maleDefaultHour;
    }

    public int getMaleTimezone() {
        return maleTimezone;
    }

    public void setMaleTimezone(int maleTimezone) {
        this.maleTimezone = maleTimezone;
    }

    public String getFemaleName() {
        return femaleName;
    }

    public void setFemaleName(String femaleName) {
        this.femaleName = femaleName;
    }

    public String getFemaleBirthday() {
        return femaleBirthday;
    }

    public void setFemaleBirthday(String femaleBirthday) {
        this.femaleBirthday = femaleBirthday;
    }

    public String getFemaleCalendarType() {
        return femaleCalendarType;
    }

    public void setFemaleCalendarType(String femaleCalendarType) {
        this.femaleCalendarType = femaleCalendarType;
    }

    public String getFemaleDefaultHour() {
        return femaleDefaultHour;
    }

    public void setFemaleDefaultHour(String femaleDefaultHour) {
        this.femaleDefaultHour = femaleDefaultHour;
    }

    public int getFemaleTimezone() {
        return femaleTimezone;
    }

    public void setFemaleTimezone(int femaleTimezone) {
        this.femaleTimezone = femaleTimezone;
    }

    public String getNameA() {
        return nameA;
    }

    public void setNameA(String nameA) {
        this.nameA = nameA;
    }

    public String getGenderA() {
        return genderA;
    }

    public void setGenderA(String genderA) {
        this.genderA = genderA;
    }

    public String getBirthdayA() {
        return birthdayA;
    }

    public void setBirthdayA(String birthdayA) {
        this.birthdayA = birthdayA;
    }

    public String getCalendar_typeA() {
        return calendar_typeA;
    }

    public void setCalendar_typeA(String calendar_typeA) {
        this.calendar_typeA = calendar_typeA;
    }

    public String getDefault_hourA() {
        return default_hourA;
    }

    public void setDefault_hourA(String default_hourA) {
        this.default_hourA = default_hourA;
    }

    public int getTimezoneA() {
        return timezoneA;
    }

    public void setTimezoneA(int timezoneA) {
        this.timezoneA = timezoneA;
    }

    public String getAppRegionIdA() {
        return appRegionIdA;
    }

    public void setAppRegionIdA(String appRegionIdA) {
        this.appRegionIdA = appRegionIdA;
    }

    public String getNameB() {
        return nameB;
    }

    public void setNameB(String nameB) {
        this.nameB = nameB;
    }

    public String getGenderB() {
        return genderB;
    }

    public void setGenderB(String genderB) {
        this.genderB = genderB;
    }

    public String getBirthdayB() {
        return birthdayB;
    }

    public void setBirthdayB(String birthdayB) {
        this.birthdayB = birthdayB;
    }

    public String getCalendar_typeB() {
        return calendar_typeB;
    }

    public void setCalendar_typeB(String calendar_typeB) {
        this.calendar_typeB = calendar_typeB;
    }

    public String getDefault_hourB() {
        return default_hourB;
    }

    public void setDefault_hourB(String default_hourB) {
        this.default_hourB = default_hourB;
    }

    public int getTimezoneB() {
        return timezoneB;
    }

    public void setTimezoneB(int timezoneB) {
        this.timezoneB = timezoneB;
    }

    public String getAppRegionIdB() {
        return appRegionIdB;
    }

    public void setAppRegionIdB(String appRegionIdB) {
        this.appRegionIdB = appRegionIdB;
    }

    public JsonObject getAttributes() {
        return attributes;
    }

    public void setAttributes(JsonObject attributes) {
        this.attributes = attributes;
    }

    public ResultModel<ServiceModel> getServices() {
        return services;
    }

    public void setServices(ResultModel<ServiceModel> services) {
        this.services = services;
    }

    public ExtensionModel getExtension() {
        return extension;
    }

    public void setExtension(ExtensionModel extension) {
        this.extension = extension;
    }

    public GroupModel getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupModel groupInfo) {
        this.groupInfo = groupInfo;
    }

    /**
     * Only the exact string male counts, so a null gender reads as not male here.
     */
    public boolean isMale() {
        return GENDER_MALE.equals(gender);
    }

    /**
     * Writes one of the two gender constants, so after this call isMale returns exactly the
     * argument.
     */
    public void setMale(boolean male) {
        gender = male ? GENDER_MALE : GENDER_FEMALE;
    }

    /**
     * Tests for lunar rather than for solar, so a null or unknown calendar type reads as solar;
     * setSolar(true) then writes solar explicitly.
     */
    public boolean isSolar() {
        return !CALENDAR_LUNAR.equals(calendarType);
    }

    public void setSolar(boolean solar) {
        calendarType = solar ? CALENDAR_SOLAR : CALENDAR_LUNAR;
    }

    /**
     * 出生时辰是否不详
     */
    public boolean defaultHour() {
        return DEFAULT_HOUR_YES.equals(defaultHour);
    }

    /**
     * Bean-style alias of defaultHour(). It sits beside the String getter getDefaultHour, which
     * returns the raw value.
     */
    public boolean isDefaultHour() {
        return defaultHour();
    }

    /**
     * Overloads the String setter; Java picks this one for a boolean argument, and it writes yes
     * or no, never null.
     */
    public void setDefaultHour(boolean isDefaultHour) {
        defaultHour = isDefaultHour ? DEFAULT_HOUR_YES : DEFAULT_HOUR_NO;
    }

    /**
     * attributes is cleared while defaultWriteObject runs, so the default field pass never has to
     * serialize the JsonObject. The finally block restores it, so the live object keeps its value
     * even if writing throws. The JSON text, or null, then follows the default fields as one extra
     * object.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        JsonObject attrs = attributes;
        attributes = null;
        try {
            out.defaultWriteObject();
        } finally {
            attributes = attrs;
        }
        out.writeObject(attrs == null ? null : attrs.toString());
    }

    /**
     * Must read in the same order writeObject wrote: the default fields first, then the JSON text.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json;
        // OptionalDataException here means the stream holds no object after the default fields, so
        // attributes is left null instead of failing the whole read.
        try {
            json = (String) in.readObject();
        } catch (OptionalDataException e) {
            json = null;
        }
        // The text is parsed into a new JsonObject, so a round trip yields a separate object with
        // the same content.
        attributes = json == null ? null : new JsonParser().parse(json).getAsJsonObject();
    }

    /**
     * 档案的备注、地区与关联产品
     */
    public static class ExtensionModel implements Serializable {
        private String remarks;
        @SerializedName("app_region_id")
        private String appRegionId;
        /**
         * The products value is held as a String, not as a parsed structure, so callers parse it
         * themselves.
         */
        @SerializedName("products")
        private String producesJsonStr;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAppRegionId() {
            return appRegionId;
        }

        public void setAppRegionId(String appRegionId) {
            this.appRegionId = appRegionId;
        }

        public String getProducesJsonStr() {
            return producesJsonStr;
        }

        public void setProducesJsonStr(String producesJsonStr) {
            this.producesJsonStr = producesJsonStr;
        }
    }

    /**
     * 档案所在的分组
     */
    public static class GroupModel implements Serializable {
        /**
         * The server key id maps to groupId. This nested GroupModel is separate from
         * RecordGroupModel.GroupModel, which keeps both id and name.
         */
        @SerializedName("id")
        private String groupId;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }
}
