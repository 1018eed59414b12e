/*
 * Mutable holder for one synced record: a boxed id that can be null, a key, a data string and an
 * update time. The getters and setters read and write these fields directly, and three
 * constructors fill none, the id only, or all four fields.
 */
package app.model;

public class SyncRecord {

    private Long id;
    private String key;
    private String data;
    private long upTime;

    public SyncRecord() {
    }

    public Long get_id() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getData() {
        return data;
    }

    public long getUp_time() {
        return upTime;
    }

    public void set_id(Long id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setUp_time(long upTime) {
        this.upTime = upTime;
    }

    public SyncRecord(Long id) {
        this.id = id;
    }

    public SyncRecord(Long id, String key, String data, long upTime) {
        this.id = id;
        this.key = key;
        this.data = data;
        this.upTime = upTime;
    }
}
