package db;

/**
 * A pop-up window record, keyed by its fire date.
 * Entity of table "WINDOW" (greenDAO).
 */
public class Window {

    private Long id;
    private String firedate;

    public Window() {
    }

    public Window(Long id, String firedate) {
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
