/*
 * Plain data holder for one row of the online order table, filled by its setters or by the
 * single-person constructor. Nothing in this class checks which fields are set for which userType,
 * and no field is derived from another.
 */
package oms.mmc.web.model;

/**
 * A row of the online order table: one person (userType 0) or a couple (userType 1), with the
 * order it was calculated for. Birthdays are in seconds; the isUnHour flags are 1 when the birth
 * hour is unknown.
 */
public class UserModel {

    /**
     * 0 or 1 as described above; any other value is stored as it is, since the setter does not
     * check it.
     */
    private int userType;
    private String name;
    private long birthday;
    private int gender;
    /**
     * Because 0, the default, means the hour is known, a row built without setting this flag
     * counts as having a known birth hour.
     */
    private int isUnHour;
    private String orderId;
    private String calravioName;
    private String maleName;
    private long maleBirthday;
    private int maleIsUnHour;
    private String femaleName;
    private long femaleBirthday;
    private int femaleIsUnHour;

    public UserModel() {
    }

    /**
     * Sets only the single-person fields; orderId, calravioName and all male and female fields
     * stay null or 0. For example, new UserModel(0, name, birthday, gender, 0) is a single person
     * with a known birth hour and no order id yet.
     */
    public UserModel(int userType, String name, long birthday, int gender, int isUnHour) {
        this.userType = userType;
        this.name = name;
        this.birthday = birthday;
        this.gender = gender;
        this.isUnHour = isUnHour;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getBirthday() {
        return birthday;
    }

    /**
     * Stored exactly as given; no conversion between units happens here.
     */
    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIsUnHour() {
        return isUnHour;
    }

    public void setIsUnHour(int isUnHour) {
        this.isUnHour = isUnHour;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCalravioName() {
        return calravioName;
    }

    public void setCalravioName(String calravioName) {
        this.calravioName = calravioName;
    }

    public String getMaleName() {
        return maleName;
    }

    public void setMaleName(String maleName) {
        this.maleName = maleName;
    }

    public long getMaleBirthday() {
        return maleBirthday;
    }

    public void setMaleBirthday(long maleBirthday) {
        this.maleBirthday = maleBirthday;
    }

    public int getMaleIsUnHour() {
        return maleIsUnHour;
    }

    public void setMaleIsUnHour(int maleIsUnHour) {
        this.maleIsUnHour = maleIsUnHour;
    }

    public String getFemaleName() {
        return femaleName;
    }

    public void setFemaleName(String femaleName) {
        this.femaleName = femaleName;
    }

    public long getFemaleBirthday() {
        return femaleBirthday;
    }

    public void setFemaleBirthday(long femaleBirthday) {
        this.femaleBirthday = femaleBirthday;
    }

    public int getFemaleIsUnHour() {
        return femaleIsUnHour;
    }

    public void setFemaleIsUnHour(int femaleIsUnHour) {
        this.femaleIsUnHour = femaleIsUnHour;
    }
}
