/*
 * Holds one order row: a nullable database id, the user's numeric id and the order id string. It
 * can be built empty or with all three fields at once.
 */
package db;

/**
 * An order of a user.
 * Entity of table "SCORE_ORDER" (greenDAO).
 */
public class ScoreOrder {

    private Long id;
    private Long userid;
    private String orderid;

    public ScoreOrder() {
    }

    public ScoreOrder(Long id, Long userid, String orderid) {
        this.id = id;
        this.userid = userid;
        this.orderid = orderid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserid() {
        return userid;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
