/*
 * Turns a signature to and from JSON. toJson and toUserLabel use the same five keys and nest the
 * next person under "next", recursing for a chain of any length.
 */
package oms.mmc.fu.module.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signature a user writes on a charm (name, birth time, address, wish, family), with an
 * optional second person in next.
 */
public class UserLabel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
    public String time;
    public String addr;
    public String wish;
    public String jiaRen;
    public UserLabel next;

    /**
     * Display copies of the four main fields: toUserLabel fills them from the values it reads, but
     * toJson does not write them.
     */
    public String labelName;
    public String labelTime;
    public String labelAddr;
    public String labelWish;

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so unset fields are
            // left out of the JSON.
            o.put("name", name);
            o.put("time", time);
            o.put("addr", addr);
            o.put("wish", wish);
            o.put("jiaRen", jiaRen);
            if (next != null) {
                o.put("next", next.toJson());
            }
        } catch (JSONException e) {
            // On a JSONException the object built so far is returned.
            e.printStackTrace();
        }
        return o;
    }

    public static UserLabel toUserLabel(JSONObject o) {
        UserLabel label = new UserLabel();
        label.name = o.optString("name", null);
        label.time = o.optString("time", null);
        label.addr = o.optString("addr", null);
        label.wish = o.optString("wish", null);
        label.jiaRen = o.optString("jiaRen", null);
        JSONObject next = o.optJSONObject("next");
        if (next != null) {
            label.next = toUserLabel(next);
        }
        label.labelName = label.name;
        label.labelTime = label.time;
        label.labelAddr = label.addr;
        label.labelWish = label.wish;
        return label;
    }
}
