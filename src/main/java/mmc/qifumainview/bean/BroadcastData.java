/*
 * Read-only holder for a broadcast entry; Gson fills its text content and integer id from JSON,
 * and the getters expose them.
 */
package mmc.qifumainview.bean;

import com.google.gson.annotations.SerializedName;

public class BroadcastData {

    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private int id;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
