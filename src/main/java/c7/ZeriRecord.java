/*
 * A plain mutable holder with one private field and one getter and setter per field, and no logic
 * between them. Nothing validates or links the values, so any rule such as rstart not exceeding
 * rend must be kept by whoever fills the record. The boolean getters are named getIsyi,
 * getIscollect and getUsebazi rather than using the is prefix.
 */
package c7;

/**
 * 择日查询记录：事项、起止时间与两方生辰，存于 DbHelperProvider 的库
 */
public class ZeriRecord {
    /**
     * This field is a boxed Long, so it can be null. The other fields are primitives and read as 0
     * or false until they are set.
     */
    private Long id;
    private String rtype;
    private int rid;
    private boolean isyi;
    private boolean iscollect;
    private boolean usebazi;
    /**
     * These are stored exactly as given; nothing here converts them or checks their order.
     */
    private long rstart;
    private long rend;
    private long rparto;
    private long rpartt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRtype() {
        return rtype;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public boolean getIsyi() {
        return isyi;
    }

    public void setIsyi(boolean isyi) {
        this.isyi = isyi;
    }

    public boolean getIscollect() {
        return iscollect;
    }

    public void setIscollect(boolean iscollect) {
        this.iscollect = iscollect;
    }

    public boolean getUsebazi() {
        return usebazi;
    }

    public void setUsebazi(boolean usebazi) {
        this.usebazi = usebazi;
    }

    public long getRstart() {
        return rstart;
    }

    public void setRstart(long rstart) {
        this.rstart = rstart;
    }

    public long getRend() {
        return rend;
    }

    public void setRend(long rend) {
        this.rend = rend;
    }

    public long getRparto() {
        return rparto;
    }

    public void setRparto(long rparto) {
        this.rparto = rparto;
    }

    public long getRpartt() {
        return rpartt;
    }

    public void setRpartt(long rpartt) {
        this.rpartt = rpartt;
    }
}
