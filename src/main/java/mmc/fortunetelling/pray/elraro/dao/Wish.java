/*
 * Serializable bean for a wish: its text, the writer's name and id string, a creation time, and
 * two ids, a numeric godid and a Long usergodid; all fields are nullable wrappers or Strings set
 * through the constructors or setters.
 */
package mmc.fortunetelling.pray.elraro.dao;

/**
 * A wish made to a god the user offers to.
 */
public class Wish implements java.io.Serializable {

    private Long id;
    private Integer godid;
    /**
     * usergodid is a Long like the _id key of USER_GOD, while godid is an Integer like that
     * table's GODID column.
     */
    private Long usergodid;
    private String content;
    private String userName;
    private String userid;
    private Long create_time;

    public Wish() {
    }

    public Wish(Long id) {
        this.id = id;
    }

    /**
     * Full constructor; arguments are taken in field order, id first and create_time last, so
     * callers passing them positionally must keep that order.
     */
    public Wish(Long id, Integer godid, Long usergodid, String content, String userName, String userid, Long create_time) {
        this.id = id;
        this.godid = godid;
        this.usergodid = usergodid;
        this.content = content;
        this.userName = userName;
        this.userid = userid;
        this.create_time = create_time;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }
}
