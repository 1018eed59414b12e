/*
 * Data for the monthly reading: a top view holding one solarText string, then a list of per-palace
 * views. Each palace view has a title, text/value pairs, an int starScore, quataTorContent and
 * guanjianContent line lists, and a palace chart that reuses TwelveGong's fields. Every nested
 * type implements Serializable because serializing the outer bean walks into them and would throw
 * NotSerializableException otherwise.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 流月运程
 */
public class ElreVanLiuYueYunChengBean implements Serializable {

    private TopViewBean topView;
    private List<GoogViewBean> googView;

    public TopViewBean getTopView() {
        return topView;
    }

    public List<GoogViewBean> getGoogView() {
        return googView;
    }

    public static class TopViewBean implements Serializable {

        private String solarText;

        public String getSolarText() {
            return solarText;
        }
    }

    public static class GoogViewBean implements Serializable {

        private String title;
        private List<RightBean> right;
        /**
         * A primitive int, so an absent score reads as 0, not null; a missing score cannot be told
         * apart from an explicit 0.
         */
        private int starScore;
        private List<String> quataTorContent;
        private List<String> guanjianContent;
        private MingGongResultBean mingGongResult;

        public String getTitle() {
            return title;
        }

        public List<RightBean> getRight() {
            return right;
        }

        public int getStarScore() {
            return starScore;
        }

        public List<String> getQuataTorContent() {
            return quataTorContent;
        }

        public List<String> getGuanjianContent() {
            return guanjianContent;
        }

        public MingGongResultBean getMingGongResult() {
            return mingGongResult;
        }

        public static class RightBean implements Serializable {

            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * 该宫的命盘
         */
        public static class MingGongResultBean extends TwelveGong implements Serializable {

        }
    }
}
