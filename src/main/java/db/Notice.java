package db;

/**
 * A notice, keyed by its fire date.
 * Entity of table "NOTICE" (greenDAO).
 */
public class Notice {

    private Long id;
    private String firedate;

    public Notice() {
    }

    public Notice(Long id, String firedate) {
        this.id = id;
        this.firedate = firedate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFiredate() {
        return firedate;
    }

    public void setFiredate(String firedate) {
        this.firedate = firedate;
    }
}
