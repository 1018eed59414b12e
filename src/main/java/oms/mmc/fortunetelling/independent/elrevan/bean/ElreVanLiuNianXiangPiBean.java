/*
 * Models one entry of the yearly detailed reading: a top string, a left palace chart built on
 * TwelveGong, and three lists of titled texts for right, bottom and fuxing. Right and Bottom have
 * the same title/text shape but stay separate types, while FuXing names its body content. Getters
 * return stored references unchanged, so missing parts read as null.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 流年详批中的一项
 */
public class ElreVanLiuNianXiangPiBean implements Serializable {

    private String top;
    private Left left;
    /**
     * The list itself is returned, not a copy, so a caller that edits it edits this bean.
     */
    private List<Right> right;
    private List<Bottom> bottom;
    private List<FuXing> fuxing;

    public String getTop() {
        return top;
    }

    public Left getLeft() {
        return left;
    }

    public List<Right> getRight() {
        return right;
    }

    public List<Bottom> getBottom() {
        return bottom;
    }

    public List<FuXing> getFuxing() {
        return fuxing;
    }

    /**
     * 该宫的命盘
     */
    public static class Left extends TwelveGong implements Serializable {

    }

    public static class Right implements Serializable {

        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }

    public static class Bottom implements Serializable {

        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }

    public static class FuXing implements Serializable {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
