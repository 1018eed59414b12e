/*
 * Holds the analysis of one palace: a title, a gong_wei string, an int gong_position, a
 * yun_cheng_title, one middle section, a list of chart tops and a list of ming_pan_fen_xi groups.
 * The middle section bundles several star and verdict strings with a ge_ju block of two string
 * lists and a remark; chart tops reuse TwelveGong's fields unchanged; each group nests titled
 * lists of content lines. Access is through getters only, and any missing reference reads back as
 * null.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 命盘排布详析：一宫的分析
 */
public class ElreVanMingPanDetailBean implements Serializable {

    private String title;
    private String gong_wei;
    /**
     * A primitive int, so an absent position reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int gong_position;
    private String yun_cheng_title;
    private PartMidleBean part_midle;
    private List<PartTopsBean> part_tops;
    private List<MingPanFenXiBean> ming_pan_fen_xi;

    public String getTitle() {
        return title;
    }

    public String getGong_wei() {
        return gong_wei;
    }

    public int getGong_position() {
        return gong_position;
    }

    public String getYun_cheng_title() {
        return yun_cheng_title;
    }

    public PartMidleBean getPart_midle() {
        return part_midle;
    }

    public List<PartTopsBean> getPart_tops() {
        return part_tops;
    }

    public List<MingPanFenXiBean> getMing_pan_fen_xi() {
        return ming_pan_fen_xi;
    }

    public static class PartMidleBean implements Serializable {

        /**
         * A second gong_wei, separate from the outer bean's field; nothing here keeps the two
         * equal.
         */
        private String gong_wei;
        private String zhu_xing;
        private String ji_xing;
        private String xiong_xing;
        private String gong_wei_ji_xiong;
        private String yin_dao;
        private GeJuBean ge_ju;

        public String getGong_wei() {
            return gong_wei;
        }

        public String getZhu_xing() {
            return zhu_xing;
        }

        public String getJi_xing() {
            return ji_xing;
        }

        public String getXiong_xing() {
            return xiong_xing;
        }

        public String getGong_wei_ji_xiong() {
            return gong_wei_ji_xiong;
        }

        public String getYin_dao() {
            return yin_dao;
        }

        public GeJuBean getGe_ju() {
            return ge_ju;
        }

        public static class GeJuBean implements Serializable {

            private List<String> ji_ge;
            private List<String> xiong_ge;
            private String remark;

            public List<String> getJi_ge() {
                return ji_ge;
            }

            public List<String> getXiong_ge() {
                return xiong_ge;
            }

            public String getRemark() {
                return remark;
            }
        }
    }

    /**
     * Adds nothing to TwelveGong; the subclass only gives part_tops its own element type.
     */
    public static class PartTopsBean extends TwelveGong implements Serializable {

    }

    public static class MingPanFenXiBean implements Serializable {

        private String title;
        private List<FenXiBean> fen_xi;

        public String getTitle() {
            return title;
        }

        public List<FenXiBean> getFen_xi() {
            return fen_xi;
        }

        public static class FenXiBean implements Serializable {

            private String title;
            private List<String> content;

            public String getTitle() {
                return title;
            }

            public List<String> getContent() {
                return content;
            }
        }
    }
}
