/*
 * Holds one fulfilled wish as a bean: the god and user-god record it belongs to, its text, its
 * total days, and its create and complete times. All fields are boxed so that a NULL column can
 * stay null. CompleteWishDao fills it through the seven-argument constructor or the setters and
 * reads it back through the getters. userName sits outside that mapping, so it is null on any
 * object read from the table and is never written to it.
 */
package mmc.fortunetelling.pray.elraro.dao;

/**
 * A fulfilled wish.
 */
public class CompleteWish implements java.io.Serializable {

    private Long id;
    private Integer godid;
    private Long usergodid;
    private String content;
    private Integer total_days;
    private Long create_time;
    private Long complete_time;
    /** The wisher's name as the server sends it; not a column of the table. */
    private String userName;

    public CompleteWish() {
    }

    public CompleteWish(Long id) {
        this.id = id;
    }

    /**
     * The argument order matches the column order that CompleteWishDao.readEntity passes, cursor
     * columns 0 to 6.
     */
    public CompleteWish(Long id, Integer godid, Long usergodid, String content, Integer total_days, Long create_time, Long complete_time) {
        this.id = id;
        this.godid = godid;
        this.usergodid = usergodid;
        this.content = content;
        this.total_days = total_days;
        this.create_time = create_time;
        this.complete_time = complete_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getGodid() {
        return godid;
    }

    public void setGodid(Integer godid) {
        this.godid = godid;
    }

    public Long getUsergodid() {
        return usergodid;
    }

    public void setUsergodid(Long usergodid) {
        this.usergodid = usergodid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getTotal_days() {
        return total_days;
    }

    public void setTotal_days(Integer total_days) {
        this.total_days = total_days;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public Long getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(Long complete_time) {
        this.complete_time = complete_time;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
