/*
 * Collects query parameters and renders them with toString as one ampersand-joined key=value
 * string. The constructor gives cn, ccode and bkeyid fixed defaults and sets every other field to
 * an empty string.
 */
package com.velviria.almanac.modelnterface.comment;

public class CardUrlParams {
    public String cn;
    public String ccode;
    public String bkeyid;
    public String dtype;
    public String uid;
    public String size;
    public String lon;
    public String lat;
    public String anchor;
    public String pno;
    public String qb;

    public CardUrlParams() {
        this.cn = "shunliwannianli";
        this.ccode = "YOUR_CCODE";
        this.bkeyid = "0";
        this.dtype = "";
        this.uid = "";
        this.size = "";
        this.lon = "";
        this.lat = "";
        this.anchor = "";
        this.pno = "";
        this.qb = "";
    }

    @Override
    public String toString() {
        // The key order is fixed by the format and differs from field order: dtype and uid come
        // before bkeyid, and qb comes before pno. A field set to null prints as null, for example
        // lat=null.
        return String.format("cn=%s&ccode=%s&dtype=%s&uid=%s&bkeyid=%s&size=%s&lon=%s&lat=%s&anchor=%s&qb=%s&pno=%s", cn, ccode, dtype, uid, bkeyid, size, lon, lat, anchor, qb, pno);
    }
}
