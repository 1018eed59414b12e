/*
 * Holds the texts of one palace result, which the analysis code fills in one setter at a time.
 */
package oms.mmc.ziwei.model;

/** The middle part of a palace analysis, as the analysis thread builds it. */
public class ResultInfo {
    private String gongWei;
    private String gongweiJixong;
    private String jiXing;
    private String xiongXing;
    private String zhuXing;
    /**
     * Kept as a CharSequence, unlike the other fields, so that styled text can be stored without
     * losing its spans.
     */
    private CharSequence yinDaoYu;

    public void setGongWei(String gongWei) {
        this.gongWei = gongWei;
    }

    public void setGongweiJixong(String gongweiJixong) {
        this.gongweiJixong = gongweiJixong;
    }

    public void setJiXing(String jiXing) {
        this.jiXing = jiXing;
    }

    public void setXiongXing(String xiongXing) {
        this.xiongXing = xiongXing;
    }

    public void setZhuXing(String zhuXing) {
        this.zhuXing = zhuXing;
    }

    public void setYinDaoYu(CharSequence yinDaoYu) {
        this.yinDaoYu = yinDaoYu;
    }
}
