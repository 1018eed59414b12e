/*
 * Plain mutable record for one calendar entry: text, several Long time fields, Integer type and
 * status codes, an edit flag and a birthday flag. Every field is a boxed type, so any of them can
 * be null, and nothing is validated. The accessors use underscore names such as getC_a_time for
 * field cATime. Code that looks up properties by accessor name sees those underscore forms, not
 * the field names.
 */
package calendar.model;

/**
 * No equals or hashCode is defined, so two items with the same cId are still distinct objects in
 * sets and map keys.
 */
public class CalendarItem {
    private String typeName;
    /**
     * The Integer id and the String cId are separate identifiers, and they are set independently.
     */
    private Integer id;
    private String cId;
    private String cTitle;
    private String cText;
    private Long cCTime;
    private Integer cType;
    private Long cSTime;
    private Long cETime;
    private Long cATime;
    private Long cATimeLast;
    private Integer cAType;
    private Integer cRType;
    private Integer cRTmType;
    private Integer cStatus;
    private Long cDelayTime;
    private Boolean enableEdit;
    private Boolean isBirth; //标识是否为生日事件

    /**
     * Sets only cId; every other field stays null until a setter runs.
     */
    public CalendarItem(String cId) {
        this.cId = cId;
    }

    /**
     * Assigns the arguments in order without checks. Many neighbouring parameters share a type
     * (Long times, Integer codes), so swapping two of them still compiles and silently stores
     * values in the wrong fields.
     */
    public CalendarItem(String typeName, Integer id, String cId, String cTitle, String cText, Long cCTime, Integer cType, Long cSTime, Long cETime, Long cATime, Long cATimeLast, Integer cAType, Integer cRType, Integer cRTmType, Integer cStatus, Long cDelayTime, Boolean enableEdit, Boolean isBirth) {
        this.typeName = typeName;
        this.id = id;
        this.cId = cId;
        this.cTitle = cTitle;
        this.cText = cText;
        this.cCTime = cCTime;
        this.cType = cType;
        this.cSTime = cSTime;
        this.cETime = cETime;
        this.cATime = cATime;
        this.cATimeLast = cATimeLast;
        this.cAType = cAType;
        this.cRType = cRType;
        this.cRTmType = cRTmType;
        this.cStatus = cStatus;
        this.cDelayTime = cDelayTime;
        this.enableEdit = enableEdit;
        this.isBirth = isBirth;
    }

    /**
     * Leaves every field null, so the item is filled entirely through setters.
     */
    public CalendarItem() {
    }

    /**
     * Getters return the boxed value as stored; assigning a null result to a primitive long or int
     * throws NullPointerException on unboxing.
     */
    public Long getC_a_time() {
        return this.cATime;
    }

    public Long getC_a_time_last() {
        return this.cATimeLast;
    }

    public Integer getC_a_type() {
        return this.cAType;
    }

    public Long getC_c_time() {
        return this.cCTime;
    }

    public Long getC_delay_time() {
        return this.cDelayTime;
    }

    public Long getC_e_time() {
        return this.cETime;
    }

    public String getC_id() {
        return this.cId;
    }

    public Integer getC_r_tm_type() {
        return this.cRTmType;
    }

    public Integer getC_r_type() {
        return this.cRType;
    }

    public Long getC_s_time() {
        return this.cSTime;
    }

    public Integer getC_status() {
        return this.cStatus;
    }

    public String getC_text() {
        return this.cText;
    }

    public String getC_title() {
        return this.cTitle;
    }

    public Integer getC_type() {
        return this.cType;
    }

    /**
     * May be null; using it directly in an if condition unboxes it and throws when unset.
     */
    public Boolean getEnableEdit() {
        return this.enableEdit;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * Tri-state: true, false or null when never set, so callers testing it as a boolean must
     * handle null first.
     */
    public Boolean getIsBirth() {
        return this.isBirth;
    }

    public String getTypeName() {
        return this.typeName;
    }

    /**
     * Setters store the value as given, null included, with no range or format check.
     */
    public void setC_a_time(Long cATime) {
        this.cATime = cATime;
    }

    public void setC_a_time_last(Long cATimeLast) {
        this.cATimeLast = cATimeLast;
    }

    public void setC_a_type(Integer cAType) {
        this.cAType = cAType;
    }

    public void setC_c_time(Long cCTime) {
        this.cCTime = cCTime;
    }

    public void setC_delay_time(Long cDelayTime) {
        this.cDelayTime = cDelayTime;
    }

    public void setC_e_time(Long cETime) {
        this.cETime = cETime;
    }

    public void setC_id(String cId) {
        this.cId = cId;
    }

    public void setC_r_tm_type(Integer cRTmType) {
        this.cRTmType = cRTmType;
    }

    public void setC_r_type(Integer cRType) {
        this.cRType = cRType;
    }

    public void setC_s_time(Long cSTime) {
        this.cSTime = cSTime;
    }

    public void setC_status(Integer cStatus) {
        this.cStatus = cStatus;
    }

    public void setC_text(String cText) {
        this.cText = cText;
    }

    public void setC_title(String cTitle) {
        this.cTitle = cTitle;
    }

    public void setC_type(Integer cType) {
        this.cType = cType;
    }

    public void setEnableEdit(Boolean enableEdit) {
        this.enableEdit = enableEdit;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsBirth(Boolean isBirth) {
        this.isBirth = isBirth;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        // Lists every field using the underscore names under the label JiShiMap; null fields print
        // as the text null.
        return "JiShiMap{typeName='" + this.typeName + '\'' + ", id=" + this.id + ", c_id='" + this.cId + '\'' + ", c_title='" + this.cTitle + '\'' + ", c_text='" + this.cText + '\'' + ", c_c_time=" + this.cCTime + ", c_type=" + this.cType + ", c_s_time=" + this.cSTime + ", c_e_time=" + this.cETime + ", c_a_time=" + this.cATime + ", c_a_time_last=" + this.cATimeLast + ", c_a_type=" + this.cAType + ", c_r_type=" + this.cRType + ", c_r_tm_type=" + this.cRTmType + ", c_status=" + this.cStatus + ", c_delay_time=" + this.cDelayTime + ", enableEdit=" + this.enableEdit + ", isBirth=" + this.isBirth + '}';
    }
}
