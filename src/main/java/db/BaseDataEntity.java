/*
 * Plain holder for one cached row. It is filled through the all-fields constructor or the empty
 * one plus setters.
 */
package db;

/**
 * Cache rows by key: the value, when it was saved, and whether it is the first-load copy.
 * Entity of table "BASE_DATA_ENTITY" (greenDAO).
 */
public class BaseDataEntity {

    /**
     * Boxed types, so every field, the id included, can be null until it is set.
     */
    private Long id;
    private String key;
    private String value;
    private String datetime;
    private Boolean isfirst;

    public BaseDataEntity() {
    }

    public BaseDataEntity(Long id, String key, String value, String datetime, Boolean isfirst) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.datetime = datetime;
        this.isfirst = isfirst;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * May be null. Unboxing it straight into a boolean would then throw NullPointerException.
     */
    public Boolean getIsfirst() {
        return isfirst;
    }

    public void setIsfirst(Boolean isfirst) {
        this.isfirst = isfirst;
    }
}
