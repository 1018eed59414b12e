/*
 * Read-only holder that Gson fills from the JSON keys title, url, image_url, packageName and
 * apptype. There are no setters or constructor arguments, so values arrive only through
 * deserialization.
 */
package mmc.qifumainview.bean;

import com.google.gson.annotations.SerializedName;

public class PrayData {

    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("image_url")
    private String image_url;
    @SerializedName("packageName")
    private String packageName;
    /**
     * Stays 0 when the JSON has no apptype key.
     */
    @SerializedName("apptype")
    private int apptype;

    public int getApptype() {
        return apptype;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
