/*
 * Holds one user's profile as a plain serializable bean. Each field has a getter and a setter that
 * store and return it as is. The nested Extra and Third types carry the linked third-party
 * accounts. clone makes a shallow copy, so a copy and its source share the same Extra object and
 * list.
 */
package com.velviria.talvavan.login.http;

import java.io.Serializable;
import java.util.List;

/**
 * 用户中心的用户资料
 */
public class TalvavanUserInFo implements Serializable, Cloneable {

    /**
     * All fields start at Java defaults (null, 0, false) until a setter or the eight-argument
     * constructor fills them; no setter checks or converts its value.
     */
    private String avatar;
    private String nickName;
    private long birthday;
    private int gender;
    private int workStatus;
    private int married;
    private String phone;
    private String userId;
    private String workExtra;
    /**
     * Held by reference: setExtra stores the caller's instance, so later changes to that object
     * show up here.
     */
    private Extra extra;
    private String id;
    private String userCenterId;
    private int timezone;
    private int passwordState;
    /**
     * gold is kept as a String, while score, exp and level are ints; no conversion happens in this
     * class.
     */
    private String gold;
    private String account;
    private int score;
    private int exp;
    private int level;
    private int birthHourStatus;
    private String email;
    private String uuid;
    private String province;
    private String city;
    private String area;
    private String birthProvince;
    private String birthCity;
    private String birthArea;
    private long registerTime;
    private String region;
    private boolean vip;
    /**
     * The VIP dates are strings kept as received; this class does not parse them.
     */
    private String vipStartDate;
    private String vipEndDate;

    /**
     * Leaves every field at its default, to be filled field by field through the setters.
     */
    public TalvavanUserInFo() {
    }

    /**
     * 浅拷贝, 用于编辑资料前保存原值
     */
    @Override
    public TalvavanUserInFo clone() throws CloneNotSupportedException {
        // Since the class implements Cloneable, Object.clone copies every field and does not
        // throw, but callers must still catch the declared exception. Primitive and String fields
        // are independent in the copy. extra points at the same Extra object, though, so editing
        // its uuid or third list on one side changes both.
        return (TalvavanUserInFo) super.clone();
    }

    /**
     * Sets only the eight basic profile fields; all others, including id, email, extra and vip,
     * stay at their defaults.
     */
    public TalvavanUserInFo(String avatar, String nickName, long birthday, int gender, int workStatus, int married,
                            String phone, String userId) {
        this.avatar = avatar;
        this.nickName = nickName;
        this.birthday = birthday;
        this.gender = gender;
        this.workStatus = workStatus;
        this.married = married;
        this.phone = phone;
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public int getMarried() {
        return married;
    }

    public void setMarried(int married) {
        this.married = married;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWorkExtra() {
        return workExtra;
    }

    public void setWorkExtra(String workExtra) {
        this.workExtra = workExtra;
    }

    /**
     * Returns the stored Extra itself rather than a copy; it is null if never set.
     */
    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserCenterId() {
        return userCenterId;
    }

    public void setUserCenterId(String userCenterId) {
        this.userCenterId = userCenterId;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public int getPasswordState() {
        return passwordState;
    }

    public void setPasswordState(int passwordState) {
        this.passwordState = passwordState;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getBirthHourStatus() {
        return birthHourStatus;
    }

    public void setBirthHourStatus(int birthHourStatus) {
        this.birthHourStatus = birthHourStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBirthProvince() {
        return birthProvince;
    }

    public void setBirthProvince(String birthProvince) {
        this.birthProvince = birthProvince;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public String getBirthArea() {
        return birthArea;
    }

    public void setBirthArea(String birthArea) {
        this.birthArea = birthArea;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * False unless set, since vip is a primitive.
     */
    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getVipStartDate() {
        return vipStartDate;
    }

    public void setVipStartDate(String vipStartDate) {
        this.vipStartDate = vipStartDate;
    }

    public String getVipEndDate() {
        return vipEndDate;
    }

    public void setVipEndDate(String vipEndDate) {
        this.vipEndDate = vipEndDate;
    }

    /**
     * Serializable like the outer class, so a profile with extra data can be serialized as a
     * whole. Being static, it holds no reference to a profile.
     */
    public static class Extra implements Serializable {

        private String uuid;
        /**
         * Typed as List, so serializing needs the list instance itself to be serializable.
         */
        private List<Third> third;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Returns the stored list itself; it may be null, and adding to it changes this Extra and
         * every clone that shares it.
         */
        public List<Third> getThird() {
            return third;
        }

        public void setThird(List<Third> third) {
            this.third = third;
        }
    }

    /**
     * One entry of the third list, pairing a platform string with a uniqueid string; both are
     * stored as given, with no check.
     */
    public static class Third implements Serializable {

        private String platform;
        private String uniqueid;

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getUniqueid() {
            return uniqueid;
        }

        public void setUniqueid(String uniqueid) {
            this.uniqueid = uniqueid;
        }
    }
}
