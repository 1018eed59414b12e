package db;

/**
 * A message, keyed by its day.
 * Entity of table "MESSAGE" (greenDAO).
 */
public class Message {

    private Long id;
    private Long day;

    public Message() {
    }

    public Message(Long id, Long day) {
        this.id = id;
        this.day = day;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDay() {
        return day;
    }

    public void setDay(Long day) {
        this.day = day;
    }
}
