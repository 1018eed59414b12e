/*
 * Holds one palace of a chart: a centerText_xiaoxian string, a list of star entries and a single
 * bottom-text block. The plain chart beans keep lists of it, and Left, MingGongResultBean and
 * PartTopsBean extend it without adding fields, so a field added or renamed here changes every one
 * of those shapes. Every nested type implements Serializable, since serializing a bean walks into
 * these objects and throws NotSerializableException on any that is not. Getters hand back stored
 * references, so absent strings and lists read as null.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 命盘十二宫中的一宫（接口 JSON）
 */
public class TwelveGong implements Serializable {

    private String centerText_xiaoxian;
    /**
     * One entry per star in the palace; the list is returned itself, not copied, in the order it
     * was stored.
     */
    private List<TopTextBean> topText;
    private BottomTextBean bottomText;

    public String getCenterText_xiaoxian() {
        return centerText_xiaoxian;
    }

    public List<TopTextBean> getTopText() {
        return topText;
    }

    public BottomTextBean getBottomText() {
        return bottomText;
    }

    /**
     * 宫内的一颗星
     */
    public static class TopTextBean implements Serializable {

        /**
         * Two name strings sit side by side, topXingDiText_starname and topXingDiText_name;
         * nothing in this class links or checks one against the other.
         */
        private String topXingDiText_starname;
        private String topXingDiText_name;
        /**
         * The only int among the star fields: a missing value reads as 0, not null, unlike the
         * String fields around it.
         */
        private int topXingDiText_xingtype;
        private String topXingDiText_wangdu;
        /**
         * Eight huaxing-suffixed strings start here, each stored and returned on its own; an empty
         * or null one is passed through as is.
         */
        private String topXingDiText_huaxing;
        private String topXingDiText_dahuaxing;
        private String topXingDiText_liuhuaxing;
        private String topXingDiText_liuyuehuaxing;
        private String topXingDiText_liurihuaxing;
        private String topXingDiText_DaXianStar_huaxing;
        private String topXingDiText_LiuHuaStar_huaxing;
        private String topXingDiText_LiuYueStar_huaxing;

        public String getTopXingDiText_starname() {
            return topXingDiText_starname;
        }

        public String getTopXingDiText_name() {
            return topXingDiText_name;
        }

        public int getTopXingDiText_xingtype() {
            return topXingDiText_xingtype;
        }

        public String getTopXingDiText_wangdu() {
            return topXingDiText_wangdu;
        }

        public String getTopXingDiText_huaxing() {
            return topXingDiText_huaxing;
        }

        public String getTopXingDiText_dahuaxing() {
            return topXingDiText_dahuaxing;
        }

        public String getTopXingDiText_liuhuaxing() {
            return topXingDiText_liuhuaxing;
        }

        public String getTopXingDiText_liuyuehuaxing() {
            return topXingDiText_liuyuehuaxing;
        }

        public String getTopXingDiText_liurihuaxing() {
            return topXingDiText_liurihuaxing;
        }

        public String getTopXingDiText_DaXianStar_huaxing() {
            return topXingDiText_DaXianStar_huaxing;
        }

        public String getTopXingDiText_LiuHuaStar_huaxing() {
            return topXingDiText_LiuHuaStar_huaxing;
        }

        public String getTopXingDiText_LiuYueStar_huaxing() {
            return topXingDiText_LiuYueStar_huaxing;
        }
    }

    /**
     * 宫的底部文字：宫名、干支、大限、长生、博士、流年等
     */
    public static class BottomTextBean implements Serializable {

        private String bottomText_text;
        private String bottomText_tgdz;
        private String bottomText_daXian;
        /**
         * bottomText_daXian is a String while bottomText_daXian2 is an int; they are separate
         * fields, and the int reads 0 when absent.
         */
        private int bottomText_daXian2;
        private String bottomText_changsheng;
        private String bottomText_boshi;
        private String bottomText_liu;
        private String bottomText_taisui;
        private String bottomText_lm;
        /**
         * A list, unlike the neighbouring bottomText_shenggong string, so one palace can carry
         * several minggong entries.
         */
        private List<String> bottomText_minggong;
        private String bottomText_shenggong;
        private String bottomText_tiangongname;
        private String bottomText_dayungong;
        private String bottomText_dayungongname;
        /**
         * bottomText_dayungongstar and bottomText_daYunStar are two distinct lists despite the
         * similar names; the same holds for bottomText_liuyuegongstar and bottomText_liuYueStar.
         */
        private List<String> bottomText_dayungongstar;
        private List<String> bottomText_daYunStar;
        private String bottomText_liuniangong;
        private String bottomText_liuniangongname;
        private List<String> bottomText_liuniangongstar;
        /**
         * An int, so a missing year reads as 0 rather than null.
         */
        private int bottomText_liunian_year;
        private String bottomText_liuyuegong;
        private String bottomText_liuyuegongname;
        private List<String> bottomText_liuyuegongstar;
        private List<String> bottomText_liuYueStar;
        /**
         * The liuri group has a name and a star list but no bottomText_liurigong string, unlike
         * the dayun, liunian and liuyue groups.
         */
        private String bottomText_liurigongname;
        private List<String> bottomText_liurigongstar;

        public String getBottomText_text() {
            return bottomText_text;
        }

        public String getBottomText_tgdz() {
            return bottomText_tgdz;
        }

        public String getBottomText_daXian() {
            return bottomText_daXian;
        }

        public int getBottomText_daXian2() {
            return bottomText_daXian2;
        }

        public String getBottomText_changsheng() {
            return bottomText_changsheng;
        }

        public String getBottomText_boshi() {
            return bottomText_boshi;
        }

        public String getBottomText_liu() {
            return bottomText_liu;
        }

        public String getBottomText_taisui() {
            return bottomText_taisui;
        }

        public String getBottomText_lm() {
            return bottomText_lm;
        }

        public List<String> getBottomText_minggong() {
            return bottomText_minggong;
        }

        public String getBottomText_shenggong() {
            return bottomText_shenggong;
        }

        public String getBottomText_tiangongname() {
            return bottomText_tiangongname;
        }

        public String getBottomText_dayungong() {
            return bottomText_dayungong;
        }

        public String getBottomText_dayungongname() {
            return bottomText_dayungongname;
        }

        public List<String> getBottomText_dayungongstar() {
            return bottomText_dayungongstar;
        }

        public List<String> getBottomText_daYunStar() {
            return bottomText_daYunStar;
        }

        public String getBottomText_liuniangong() {
            return bottomText_liuniangong;
        }

        public String getBottomText_liuniangongname() {
            return bottomText_liuniangongname;
        }

        public List<String> getBottomText_liuniangongstar() {
            return bottomText_liuniangongstar;
        }

        public int getBottomText_liunian_year() {
            return bottomText_liunian_year;
        }

        public String getBottomText_liuyuegong() {
            return bottomText_liuyuegong;
        }

        public String getBottomText_liuyuegongname() {
            return bottomText_liuyuegongname;
        }

        public List<String> getBottomText_liuyuegongstar() {
            return bottomText_liuyuegongstar;
        }

        public List<String> getBottomText_liuYueStar() {
            return bottomText_liuYueStar;
        }

        public String getBottomText_liurigongname() {
            return bottomText_liurigongname;
        }

        public List<String> getBottomText_liurigongstar() {
            return bottomText_liurigongstar;
        }
    }
}
