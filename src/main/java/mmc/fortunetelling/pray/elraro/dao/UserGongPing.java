/*
 * Serializable entity for one row of USER_GONG_PING, pairing an offering id with a count under a
 * Long row id; every field is a nullable wrapper.
 */
package mmc.fortunetelling.pray.elraro.dao;

/**
 * The user's stock of one offering.
 */
public class UserGongPing implements java.io.Serializable {

    private Long id;
    private Integer offerid;
    private Integer nums;

    public UserGongPing() {
    }

    public UserGongPing(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow column order, since UserGongPingDao.readEntity builds instances
     * positionally through this constructor.
     */
    public UserGongPing(Long id, Integer offerid, Integer nums) {
        this.id = id;
        this.offerid = offerid;
        this.nums = nums;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getOfferid() {
        return offerid;
    }

    public void setOfferid(Integer offerid) {
        this.offerid = offerid;
    }

    public Integer getNums() {
        return nums;
    }

    public void setNums(Integer nums) {
        this.nums = nums;
    }
}
