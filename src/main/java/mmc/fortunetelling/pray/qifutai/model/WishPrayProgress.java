package mmc.fortunetelling.pray.qifutai.model;

import java.io.Serializable;

/**
 * One record of a wish's prayer log (the "log" list of the wish progress answer): when
 * (create_time, epoch seconds), its kind (type) and its text.
 */
public class WishPrayProgress implements Serializable {
    private long create_time;
    private int type;
    private String content;

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
