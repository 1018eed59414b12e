/*
 * Carries the URL and title a web screen opens, plus the pay settings its page is given, packed
 * into an Intent as a Parcelable. writeToParcel and the Parcel constructor must list the fields in
 * the same order, since a Parcel holds values by position only.
 */
package oms.mmc.web;

import android.os.Parcel;
import android.os.Parcelable;

/** What a web page screen opens and the pay settings its page gets; passed in the intent. */
public class WebIntentParams implements Parcelable {

    private String url;
    private String title;
    private String appSpell;
    private String productId;
    private String userId;
    private String channel;
    private String onlinePayVersion;
    /**
     * Defaults to 0 when never set, and that 0 is what the receiving screen reads back.
     */
    private int payVersion;
    private boolean isgm;
    private boolean hiddenPrice;
    private boolean useAndroidM;
    private boolean wxV3;

    /**
     * Leaves every string null and every flag false; writeString and readString carry null through
     * unchanged.
     */
    public WebIntentParams() {
    }

    /**
     * Reads in exactly the write order: seven strings, one int, then four flags. A new field has
     * to go at the same place in both methods, or every later value is read into the wrong field.
     */
    protected WebIntentParams(Parcel in) {
        url = in.readString();
        title = in.readString();
        appSpell = in.readString();
        productId = in.readString();
        userId = in.readString();
        channel = in.readString();
        onlinePayVersion = in.readString();
        payVersion = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        isgm = in.readByte() != 0;
        hiddenPrice = in.readByte() != 0;
        useAndroidM = in.readByte() != 0;
        wxV3 = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(appSpell);
        dest.writeString(productId);
        dest.writeString(userId);
        dest.writeString(channel);
        dest.writeString(onlinePayVersion);
        dest.writeInt(payVersion);
        dest.writeByte((byte) (isgm ? 1 : 0));
        dest.writeByte((byte) (hiddenPrice ? 1 : 0));
        dest.writeByte((byte) (useAndroidM ? 1 : 0));
        dest.writeByte((byte) (wxV3 ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The Android runtime finds this field by its name CREATOR to rebuild the object from an
     * Intent, so it must stay public and static.
     */
    public static final Creator<WebIntentParams> CREATOR = new Creator<WebIntentParams>() {
        @Override
        public WebIntentParams createFromParcel(Parcel in) {
            return new WebIntentParams(in);
        }

        @Override
        public WebIntentParams[] newArray(int size) {
            return new WebIntentParams[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAppSpell(String appSpell) {
        this.appSpell = appSpell;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOnlinePayVersion(String onlinePayVersion) {
        this.onlinePayVersion = onlinePayVersion;
    }

    public int getPayVersion() {
        return payVersion;
    }

    public void setPayVersion(int payVersion) {
        this.payVersion = payVersion;
    }

    public void setIsgm(boolean isgm) {
        this.isgm = isgm;
    }

    public void setHiddenPrice(boolean hiddenPrice) {
        this.hiddenPrice = hiddenPrice;
    }

    public void setUseAndroidM(boolean useAndroidM) {
        this.useAndroidM = useAndroidM;
    }

    public void setWxV3(boolean wxV3) {
        this.wxV3 = wxV3;
    }
}
