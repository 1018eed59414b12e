/*
 * Serializable record for one GONG_FENG row, with a Long key and a user id string, read and
 * written by GongFengDao.
 */
package mmc.fortunetelling.pray.elraro.dao;

/**
 * An offering placement of a user.
 */
public class GongFeng implements java.io.Serializable {

    /**
     * Long matches the DAO key type, so GongFengDao uses it without conversion.
     */
    private Long id;
    private String userid;

    public GongFeng() {
    }

    public GongFeng(Long id) {
        this.id = id;
    }

    public GongFeng(Long id, String userid) {
        this.id = id;
        this.userid = userid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
