/*
 * Serializable record for one GONG_PING row, read and written by GongPingDao. Its twenty-one
 * fields map one to one onto the table's columns in declaration order, and each is boxed or a
 * String, so any column may be NULL. The full constructor takes only the first twenty fields.
 * detail_content is reached only through its setter, which is how GongPingDao fills it when it
 * builds an entity.
 */
package mmc.fortunetelling.pray.elraro.dao;

/**
 * An offering (flower, fruit, incense, ...) or, with type -1, one entry of an offering package.
 */
public class GongPing implements java.io.Serializable {

    /**
     * Primary key of the table; GongPingDao widens it to a Long key and narrows the row id back to
     * Integer after insert.
     */
    private Integer id;
    private Integer offerid;
    /**
     * Stored as an INTEGER column; nothing in this class checks its value.
     */
    private Integer type;
    private Integer subclassification;
    private String name;
    private String description;
    private String url;
    private String extend_url;
    private Integer nums;
    private Integer score;
    /**
     * The only Long field; GongPingDao reads it with getLong, not getInt, so values beyond int
     * range are kept.
     */
    private Long create_time;
    private Integer remain;
    private String userid;
    private String background_url;
    private String background_color;
    /**
     * status and is_show are Integer columns rather than booleans, and this class puts no range on
     * them.
     */
    private Integer status;
    private Integer is_show;
    private Integer grant_fude_num;
    /**
     * packages_list and packages_nums are stored as plain TEXT, and any structure inside them is
     * left to the code that writes them.
     */
    private String packages_list;
    private String packages_nums;
    /**
     * Not a parameter of the full constructor, so it stays null until setDetail_content is called.
     */
    private String detail_content;

    public GongPing() {
    }

    /**
     * Key-only instance, with every other field null.
     */
    public GongPing(Integer id) {
        this.id = id;
    }

    /**
     * Parameter order matches GongPingDao's columns 0 to 19, which its readEntity passes
     * positionally. Swapping two parameters of the same type, such as nums and score, would still
     * compile but would mix up the columns.
     */
    public GongPing(Integer id, Integer offerid, Integer type, Integer subclassification, String name, String description, String url, String extend_url, Integer nums, Integer score, Long create_time, Integer remain, String userid, String background_url, String background_color, Integer status, Integer is_show, Integer grant_fude_num, String packages_list, String packages_nums) {
        this.id = id;
        this.offerid = offerid;
        this.type = type;
        this.subclassification = subclassification;
        this.name = name;
        this.description = description;
        this.url = url;
        this.extend_url = extend_url;
        this.nums = nums;
        this.score = score;
        this.create_time = create_time;
        this.remain = remain;
        this.userid = userid;
        this.background_url = background_url;
        this.background_color = background_color;
        this.status = status;
        this.is_show = is_show;
        this.grant_fude_num = grant_fude_num;
        this.packages_list = packages_list;
        this.packages_nums = packages_nums;
    }

    public Integer getId() {
        return id;
    }

    /**
     * GongPingDao.updateKeyAfterInsert sets this from the SQLite row id after an insert with a
     * null id.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOfferid() {
        return offerid;
    }

    public void setOfferid(Integer offerid) {
        this.offerid = offerid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSubclassification() {
        return subclassification;
    }

    public void setSubclassification(Integer subclassification) {
        this.subclassification = subclassification;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtend_url() {
        return extend_url;
    }

    public void setExtend_url(String extend_url) {
        this.extend_url = extend_url;
    }

    public Integer getNums() {
        return nums;
    }

    public void setNums(Integer nums) {
        this.nums = nums;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public Integer getRemain() {
        return remain;
    }

    public void setRemain(Integer remain) {
        this.remain = remain;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getBackground_url() {
        return background_url;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIs_show() {
        return is_show;
    }

    public void setIs_show(Integer is_show) {
        this.is_show = is_show;
    }

    public Integer getGrant_fude_num() {
        return grant_fude_num;
    }

    public void setGrant_fude_num(Integer grant_fude_num) {
        this.grant_fude_num = grant_fude_num;
    }

    public String getPackages_list() {
        return packages_list;
    }

    public void setPackages_list(String packages_list) {
        this.packages_list = packages_list;
    }

    public String getPackages_nums() {
        return packages_nums;
    }

    public void setPackages_nums(String packages_nums) {
        this.packages_nums = packages_nums;
    }

    public String getDetail_content() {
        return detail_content;
    }

    /**
     * The only way to set detail_content; GongPingDao calls it right after the constructor and
     * again when refilling an entity.
     */
    public void setDetail_content(String detail_content) {
        this.detail_content = detail_content;
    }
}
