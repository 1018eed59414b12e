/*
 * Builds a chart of twelve positions from a lunar birth date, a shichen index and a gender, then
 * layers DaXian, year, month and day overlays on it. The constructor loads the inline lookup
 * tables, the resource string arrays and a map of star templates; every star placed later is
 * fetched through getStarById and given a position index. getMingPan fills a MingPan in a fixed
 * order. The overlays chain: getMingPanLiuNianPan picks the DaXian position whose ten-year range
 * holds the age and calls getMingPanDaXianPan, getMingPanLiuYuePan starts from the year overlay's
 * douJun, and getMingPanLiuRiPan starts from the month overlay's ming position.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

import android.content.Context;
import android.content.res.Resources;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import oms.mmc.fortunetelling.fate.ziweicore.R;
import oms.mmc.numerology.CyclicalInfo;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import oms.mmc.util.LogUtil;

import app.elrevan.data.StarDataSource;

/**
 * Every field is assigned only in the constructor, so the builders share no changing state and
 * write only into the pan they create or receive. getInstance makes a new factory on each call.
 */
public class MingGongFactory {

    /**
     * Star templates keyed by id string, as returned by StarDataSource.getStarsMap. This class
     * reads entries only through getStarById, which hands out star.clone() rather than the entry.
     */
    private Map<String, Star> starMap;
    /**
     * Five rows chosen by tianGan modulo half the stem count, and six columns chosen by mingGong /
     * 2. getMingGongIndex subtracts 2 from the cell, so cells 2 to 6 give wuXingIndex 0 to 4, and
     * getMingZhuPosition adds the 2 back as its divisor.
     */
    private final int[][] wuXingJuTable;
    private final String[] shiErGongNames;
    private final String[] tianGanNames;
    private final String[] diZhiNames;
    private final String[] wuXingNames;
    private final String[] yinYangNames;
    private final String[] elreVanStarNames;
    /**
     * Read only by getDiZhiOrder; each entry is one lower than the one before, wrapping from 0 to
     * 11.
     */
    private final int[] diZhiOrderTable;
    private final String[] tianFuStarNames;
    /**
     * One row per year stem and nine columns, one per ganXi star; getTianGanStarPositions copies a
     * row, so ganXiStarNames may hold at most nine ids.
     */
    private final int[][] tianGanStarTable;
    private final String[] ganXiStarNames;
    /**
     * Ten rows, one per zhiXi star, each with twelve columns indexed by the year branch, so
     * zhiXiStarNames may hold at most ten ids.
     */
    private final int[][] diZhiStarTable;
    private final String[] zhiXiStarNames;
    /**
     * Twelve rows for lunar months 1 to 12 (row month - 1) and eight columns, one per yueXi1 star.
     */
    private final int[][] monthStarTable;
    private final String[] yueXi1StarNames;
    /**
     * Five rows by star slot and twelve columns by year branch; rows 0 and 1 are not read, because
     * getYearStarPositions derives slots 0 and 1 from the ming and paired positions.
     */
    private final int[][] yearStarTable;
    private final String[] yueXi2StarNames;
    private final String leftYearStarId;
    private final String rightYearStarId;
    private final String mingZhuStarId;
    private final String shenZhuStarId;
    /**
     * Ten rows by stem with four star ids each; cell [tianGan][i] is the id of the star that
     * receives siHuaNames[i], so siHuaNames may hold at most four ids.
     */
    private final int[][] siHuaStarTable;
    private final String[] riXiStarNames;
    /**
     * Rows are chosen by yearZhi % 4 and columns by shichen 0 to 11; this table supplies slot 2 of
     * getShiChenStarPositions and table B supplies slot 3.
     */
    private final int[][] shiChenStarTableA;
    private final int[][] shiChenStarTableB;
    private final String[] shiXiStarNames;
    /**
     * Only row 0 is read, at column wuXingIndex * 2 plus 0 or 1 by direction, as the start of the
     * sequence built in getStarOffsetPositions.
     */
    private final int[][] starOffsetTable;
    private final String[] shiErChangShengNames;
    private final String[] boShiShiErNames;
    /**
     * Fourteen rows for star ids 0 to 13 and twelve columns by the position the star sits in; each
     * cell is a wangDuNames index used by applyShiSiZhengYao.
     */
    private final int[][] shiSiZhengYaoTable;
    private final String[] wangDuNames;
    /**
     * Row 0 is indexed by mingGongIndex and row 1 by the year branch; each cell is a star id whose
     * name becomes mingZhuName or shenZhuName.
     */
    private final int[][] starIdTable;
    private final String[] liuNianSuiQianNames;
    private final String[] taiSuiShaLuNames;
    private final String taiYuanStarId;
    /**
     * Row r holds (c - 2r) mod 12 at column c, each row the one before shifted back by two;
     * getSanHePair returns columns 10 and 11 of the matching row.
     */
    private final int[][] sanHeTable;
    private final int[][] starPositionTable;
    /**
     * Fifteen rows: rows 0 to 13 serve star ids 14 to 27 and row 14 serves id 49; columns are
     * positions, and a -1 cell stores the level without setting a wangDu name.
     */
    private final int[][] baXingTable;
    /**
     * The four overlay label arrays share one layout: slots 0 and 1 name the two
     * tianGanStarPairTable stars, slots 2 to 6 the five ganXi stars, and slots 7 to 10 the siHua
     * entries.
     */
    private final String[] daXianMingPanNames;
    private final String[] liuNianMingPanNames;
    private final String[] liuYueMingPanNames;
    private final String[] liuRiMingPanNames;
    /**
     * These arrays are rotated through normalizeShiErGong, which wraps by shiErGongNames.length,
     * so each needs that same length.
     */
    private final String[] daXianGongNames;
    private final String[] liuNianGongNames;
    private final String[] liuYueGongNames;
    private final String[] liuRiGongNames;
    private final String[] siHuaNames;
    /**
     * Two rows of ten positions by stem; row 0 places shiXiStarNames[0] and row 1 places
     * shiXiStarNames[1] in every overlay. Example: stem 2 gives positions 8 and 6.
     */
    private final int[][] tianGanStarPairTable;

    /**
     * Package-private; getInstance is the public route. The resource arrays read below must fit
     * the table widths noted on the fields, or the builders index past an end.
     */
    MingGongFactory(Context context) {
        Resources resources = context.getResources();
        wuXingJuTable = new int[][]{{2, 6, 3, 5, 4, 6},
                {6, 5, 4, 3, 2, 5},
                {5, 3, 2, 4, 6, 3},
                {3, 4, 6, 2, 5, 4},
                {4, 2, 5, 6, 3, 2}};
        // Fixed ids of single stars that getMingPan looks up in starMap and places at their own
        // computed positions.
        mingZhuStarId = "0";
        shenZhuStarId = "6";
        leftYearStarId = "86";
        rightYearStarId = "87";
        taiYuanStarId = "91";

        diZhiOrderTable = new int[]{4, 3, 2, 1, 0, 11, 10, 9, 8, 7, 6, 5};
        tianGanStarTable = new int[][]{{2, 3, 1, 1, 7, 7, 9, 5, 8}, {3, 4, 2, 0, 8, 4, 8, 6, 6},
                {5, 6, 4, 11, 9, 5, 0, 0, 4}, {6, 7, 5, 11, 9, 2, 11, 5, 2},
                {5, 6, 4, 1, 7, 3, 3, 6, 0}, {6, 7, 5, 0, 8, 9, 2, 8, 9},
                {8, 9, 7, 1, 7, 11, 6, 2, 7}, {9, 10, 8, 6, 2, 9, 5, 6, 5},
                {11, 0, 10, 3, 5, 10, 6, 9, 3}, {0, 1, 11, 3, 5, 6, 5, 11, 1}};
        diZhiStarTable = new int[][]{{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0},
                {6, 5, 4, 3, 2, 1, 0, 11, 10, 9, 8, 7}, {6, 7, 8, 9, 10, 11, 0, 1, 2, 3, 4, 5},
                {4, 5, 6, 7, 8, 9, 10, 11, 0, 1, 2, 3}, {10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 11},
                {3, 2, 1, 0, 11, 10, 9, 8, 7, 6, 5, 4}, {9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 11, 10},
                {2, 2, 5, 5, 5, 8, 8, 8, 11, 11, 11, 2}, {10, 10, 1, 1, 1, 4, 4, 4, 7, 7, 7, 10},
                {2, 11, 8, 5, 2, 11, 8, 5, 2, 11, 8, 5}};
        monthStarTable = new int[][]{{4, 10, 9, 1, 8, 5, 10, 2}, {5, 9, 10, 2, 8, 8, 5, 0},
                {6, 8, 11, 3, 10, 2, 4, 10}, {7, 7, 0, 4, 10, 11, 2, 8},
                {8, 6, 1, 5, 0, 5, 7, 6}, {9, 5, 2, 6, 0, 8, 3, 4},
                {10, 4, 3, 7, 2, 2, 11, 2}, {11, 3, 4, 8, 2, 11, 7, 0},
                {0, 2, 5, 9, 4, 5, 2, 10}, {1, 1, 6, 10, 4, 8, 6, 8},
                {2, 0, 7, 11, 6, 2, 10, 6}, {3, 11, 8, 0, 6, 11, 2, 4}};
        yearStarTable = new int[][]{{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, {5, 6, 7, 8, 9, 10, 11, 0, 1, 2, 3, 4},
                {5, 1, 9, 5, 1, 9, 5, 1, 9, 5, 1, 9}, {8, 9, 10, 5, 6, 7, 2, 3, 4, 11, 0, 1}};
        siHuaStarTable = new int[][]{{5, 13, 3, 2}, {1, 11, 0, 7}, {4, 1, 17, 5}, {7, 4, 1, 9},
                {8, 7, 19, 1}, {3, 8, 11, 16}, {2, 3, 7, 4}, {9, 2, 16, 17}, {11, 0, 18, 3},
                {13, 9, 7, 8}};
        shiChenStarTableA = new int[][]{{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 1},
                {3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 1, 2}, {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0},
                {9, 10, 11, 0, 1, 2, 3, 4, 5, 6, 7, 8}};
        shiChenStarTableB = new int[][]{{10, 11, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
                {10, 11, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 1, 2},
                {10, 11, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9}};
        starOffsetTable = new int[][]{{8, 8, 11, 11, 5, 5, 8, 8, 2, 2},
                {9, 7, 0, 10, 6, 4, 9, 7, 3, 1}, {10, 6, 1, 9, 7, 3, 10, 6, 4, 0},
                {11, 5, 2, 8, 8, 2, 11, 5, 5, 11}, {0, 4, 3, 7, 9, 1, 0, 4, 6, 10},
                {1, 3, 4, 6, 10, 0, 1, 3, 7, 9}, {2, 2, 5, 5, 11, 11, 2, 2, 8, 8},
                {3, 1, 6, 4, 0, 10, 3, 1, 9, 7}, {4, 0, 7, 3, 1, 9, 4, 0, 10, 6},
                {5, 11, 8, 2, 2, 8, 5, 11, 11, 5}, {6, 10, 9, 1, 3, 7, 6, 10, 0, 4},
                {7, 9, 10, 0, 4, 6, 7, 9, 1, 3}};
        shiSiZhengYaoTable = new int[][]{{4, 0, 0, 1, 8, 1, 0, 0, 1, 1, 8, 1},
                {0, 6, 8, 1, 4, 4, 0, 6, 8, 1, 4, 4}, {6, 6, 1, 0, 1, 1, 0, 8, 8, 4, 6, 6},
                {1, 0, 8, 4, 0, 4, 1, 0, 8, 4, 0, 4}, {1, 6, 4, 0, 4, 0, 6, 6, 1, 4, 4, 0},
                {4, 4, 0, 4, 4, 6, 4, 4, 0, 4, 3, 6}, {0, 0, 0, 8, 0, 8, 1, 0, 8, 1, 0, 8},
                {0, 0, 1, 6, 6, 6, 6, 4, 4, 1, 1, 0}, {1, 0, 4, 8, 0, 6, 1, 0, 4, 4, 0, 6},
                {1, 6, 0, 0, 4, 4, 1, 6, 0, 0, 6, 1}, {0, 0, 0, 6, 8, 8, 0, 8, 0, 6, 8, 8},
                {0, 1, 0, 0, 0, 6, 0, 1, 6, 8, 0, 6}, {1, 0, 0, 1, 0, 4, 1, 0, 0, 1, 0, 4},
                {0, 1, 8, 6, 1, 4, 0, 1, 8, 6, 1, 4}};
        starIdTable = new int[][]{{8, 9, 14, 16, 5, 3, 13, 3, 5, 16, 14, 9},
                {24, 10, 11, 4, 17, 1, 24, 10, 11, 4, 17, 1}};
        sanHeTable = new int[][]{{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                {10, 11, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, {8, 9, 10, 11, 0, 1, 2, 3, 4, 5, 6, 7},
                {6, 7, 8, 9, 10, 11, 0, 1, 2, 3, 4, 5}, {4, 5, 6, 7, 8, 9, 10, 11, 0, 1, 2, 3},
                {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 1}};
        starPositionTable = new int[][]{{4, 0, 4, 6, 0, 8, 4, 0, 0, 4, 0, 0},
                {7, 0, 1, 1, 4, 4, 0, 1, 1, 4, 0, 1}, {1, 1, 1, 0, 0, 7, 0, 1, 0, 4, 1, 1},
                {1, 0, 6, 1, 7, 6, 6, 1, 6, 6, 6, 6}};
        baXingTable = new int[][]{{1, -1, 0, 1, -1, 0, 1, -1, 0, 1, -1, 0},
                {-1, -1, 1, -1, -1, 4, -1, -1, 1, -1, -1, 4},
                {8, 0, 4, 1, 8, 0, 6, 1, 8, 0, 6, 1}, {8, 0, 6, 4, 8, 0, 6, 4, 8, 0, 6, 4},
                {1, 0, 0, 6, 0, 4, 1, 0, 4, 6, 0, 8}, {0, 0, 1, 6, 0, 4, 6, 0, 8, 6, 0, 4},
                {1, 1, -1, 0, -1, -1, 0, -1, -1, -1, -1, 1},
                {-1, -1, 1, -1, -1, 1, -1, 1, 0, 0, -1, -1}, {6, 0, -1, 6, 0, -1, 6, 0, -1, 6, 0, -1},
                {-1, 0, 6, -1, 0, 6, -1, 0, 6, -1, 0, 6}, {6, 8, 0, 4, 6, 8, 0, 4, 6, 8, 0, 4},
                {6, 8, 0, 4, 6, 8, 0, 4, 6, 8, 0, 4}, {4, 6, 6, 4, 6, 0, 0, 4, 0, 0, 6, 6},
                {6, 6, 4, 4, 6, 8, 0, 4, 0, 4, 4, 1},
                {4, 6, 0, 0, 4, 4, 4, 6, 4, 0, 0, 4}};
        tianGanStarPairTable = new int[][]{{5, 6, 8, 9, 8, 9, 11, 0, 2, 3},
                {9, 8, 6, 5, 6, 5, 3, 2, 0, 11}};
        shiErGongNames = resources.getStringArray(R.array.elrevan_gong_menu);
        tianGanNames = resources.getStringArray(R.array.oms_mmc_tian_gan);
        diZhiNames = resources.getStringArray(R.array.oms_mmc_di_zhi);
        wuXingNames = resources.getStringArray(R.array.elrevan_plug_wuxing);
        yinYangNames = resources.getStringArray(R.array.elrevan_plug_yinyang);
        elreVanStarNames = resources.getStringArray(R.array.elrevan_plug_elrevan_zhuyao_id);
        tianFuStarNames = resources.getStringArray(R.array.elrevan_plug_tianfu_zhuyao_id);
        ganXiStarNames = resources.getStringArray(R.array.elrevan_plug_ganxi_zhuyao_id);
        zhiXiStarNames = resources.getStringArray(R.array.elrevan_plug_zhixi_zhuyao_id);
        yueXi1StarNames = resources.getStringArray(R.array.elrevan_plug_yuexi1_zhuyao_id);
        yueXi2StarNames = resources.getStringArray(R.array.elrevan_plug_yuexi2_zhuyao_id);
        riXiStarNames = resources.getStringArray(R.array.elrevan_plug_rixi_zhuyao_id);
        shiXiStarNames = resources.getStringArray(R.array.elrevan_plug_shixi_zhuyao_id);
        siHuaNames = resources.getStringArray(R.array.elrevan_plug_sihua_id);
        shiErChangShengNames = resources.getStringArray(R.array.elrevan_plug_shier_changsheng_id);
        boShiShiErNames = resources.getStringArray(R.array.elrevan_plug_boshi_shier_id);
        liuNianSuiQianNames = resources.getStringArray(R.array.elrevan_plug_liunian_suiqian_id);
        taiSuiShaLuNames = resources.getStringArray(R.array.elrevan_plug_taisui_shalu_id);
        wangDuNames = resources.getStringArray(R.array.elrevan_plug_wangdu);
        daXianMingPanNames = resources.getStringArray(R.array.elrevan_plug_daxianmingpan);
        liuNianMingPanNames = resources.getStringArray(R.array.elrevan_plug_liunianmingpan);
        liuYueMingPanNames = resources.getStringArray(R.array.elrevan_plug_liuyuemingpan);
        liuRiMingPanNames = resources.getStringArray(R.array.elrevan_plug_liurimingpan);
        daXianGongNames = resources.getStringArray(R.array.elrevan_plug_daxian_gongname);
        liuNianGongNames = resources.getStringArray(R.array.elrevan_plug_liunian_gongname);
        liuYueGongNames = resources.getStringArray(R.array.elrevan_plug_liuyue_gongname);
        liuRiGongNames = resources.getStringArray(R.array.elrevan_plug_liuri_gongname);
        starMap = new StarDataSource(context).getStarsMap();
    }

    /**
     * Adds |value| times the stem count before the modulo so a negative input comes out
     * non-negative; with ten stems, -3 becomes (-3 + 30) % 10 = 7 and 13 becomes 3.
     */
    private int tianGanWrapIndex(int value) {
        int abs = Math.abs(value);
        return (value + abs * tianGanNames.length) % tianGanNames.length;
    }

    /**
     * Positions five places on either side of mingGong; mingGong 2 gives 7 and (-3 wrapped) 9.
     * getMingPan places leftYearStarId and rightYearStarId there.
     */
    private int[] getYearStemPair(int mingGong) {
        return new int[]{normalizeDiZhi(mingGong + 5), normalizeDiZhi(mingGong - 5)};
    }

    /**
     * Both branches reduce to column = mingGong / 2 in integer division, mapping positions 0-1,
     * 2-3 up to 10-11 onto columns 0 to 5. Example mingGong 5, tianGan 7: column 2, row 7 % 5 = 2,
     * wuXingJuTable[2][2] = 2, result 0.
     */
    private int getMingGongIndex(int mingGong, int tianGan) {
        int next = mingGong + 1;
        int column;
        if (next % 2 == 0) {
            column = next / 2;
        } else {
            column = (mingGong + 2) / 2;
        }
        column--;
        int row = tianGan % (tianGanNames.length / 2);
        return wuXingJuTable[row][column] - 2;
    }

    /**
     * Builds twelve rows of ten ages for the xiaoXianAges field; a gender other than 0 or 1, or a
     * branch of -1, returns null. The branch modulo 4 picks start: 0 gives 10, 1 gives 7, 2 keeps
     * 4, 3 gives 1.
     */
    private int[][] getDaXianRanges(int diZhi, int gender) {
        if (gender != 0 && gender != 1) {
            LogUtil.e("性别参数有误:" + gender);
            return null;
        }
        if (diZhi == -1) {
            LogUtil.e("参数有误,没有找到该地支:" + diZhi);
            return null;
        }
        int start = 4;
        int remainder = diZhi % 4;
        if (remainder != 0) {
            if (remainder != 1) {
                if (remainder != 2) {
                    if (remainder != 3) {
                        start = 0;
                    } else {
                        start = 1;
                    }
                }
            } else {
                start = 7;
            }
        } else {
            start = 10;
        }
        int[][] ranges = new int[12][10];
        for (int row = 0; row < ranges.length; row++) {
            int[] ages = ranges[row];
            for (int column = 0; column < ages.length; column++) {
                // Row r's first age counts down from start + 1 for gender 0 and up from 13 - start
                // for gender 1; the raw value lies between -9 and 23, so one wrap puts it in 1 to
                // 12. Example branch 5, gender 0: row 0 starts at 8, row 8 at 0 + 12 = 12.
                if (column == 0) {
                    int first;
                    if (gender == 0) {
                        first = start + 1 - row;
                    } else {
                        first = 13 - start + row;
                    }
                    if (first > 12) {
                        first -= 12;
                    } else if (first <= 0) {
                        first += 12;
                    }
                    ages[column] = first;
                } else {
                    // Each later column adds 12, so row 0 in that example reads 8, 20, 32 and so
                    // on up to 116.
                    ages[column] = ages[column - 1] + 12;
                }
            }
        }
        return ranges;
    }

    /**
     * Returns columns 10 and 11 of the first row whose cell at column equals value; with no match
     * both entries stay 0. Since rows shift by two, a match needs value and column of equal
     * parity. Example column 2, value 8 matches row 3 and gives {4, 5}.
     */
    private int[] getSanHePair(int column, int value) {
        int[] pair = new int[2];
        for (int i = 0; i < sanHeTable.length; i++) {
            int[] row = sanHeTable[i];
            if (row[column] == value) {
                pair[0] = row[10];
                pair[1] = row[11];
                return pair;
            }
        }
        return pair;
    }

    /**
     * -1 passes through unchanged; otherwise even stems give 1 and odd stems give 0. getMingPan
     * uses the result as a yinYangNames index.
     */
    private int getYinYangFlag(int tianGan) {
        if (tianGan == -1) {
            return -1;
        }
        return (tianGan + 1) % 2;
    }

    /**
     * Copies row month - 1 for months 1 to 12 and otherwise logs and returns null; yueXi1StarNames
     * may hold at most the eight table columns.
     */
    private int[] getMonthStarPositions(int month) {
        if (month <= 12 && month >= 1) {
            int length = yueXi1StarNames.length;
            int[] positions = new int[length];
            for (int i = 0; i < length; i++) {
                positions[i] = monthStarTable[month - 1][i];
            }
            return positions;
        }
        LogUtil.e("月分参数错误");
        return null;
    }

    /**
     * Slots 0 and 1 are the ming and paired positions moved forward by the year branch; later
     * slots read yearStarTable at that branch. Example branch 3, mingGong 2, paired 4 with five
     * names: {5, 7, 8, 5, 8}.
     */
    private int[] getYearStarPositions(int yearZhi, int mingGong, int pairedGong) {
        if (yearZhi == -1) {
            LogUtil.e("参数错误，没有找到该年干:" + yearZhi);
            return null;
        }
        int length = yueXi2StarNames.length;
        int[] positions = new int[length];
        positions[0] = normalizeDiZhi(mingGong + yearZhi);
        positions[1] = normalizeDiZhi(pairedGong + yearZhi);
        for (int i = 2; i < length; i++) {
            positions[i] = yearStarTable[i][yearZhi];
        }
        return positions;
    }

    /**
     * Either index at -1 returns null. Each slot reads diZhiStarTable row i at the year-branch
     * column; example branch 0 with ten names gives 1, 6, 6, 4, 10, 3, 9, 2, 10, 2.
     */
    private int[] getDiZhiStarPositions(int yearZhi, int monthZhi) {
        if (yearZhi == -1) {
            LogUtil.e("参数错误，没有找到该年支:" + yearZhi);
            return null;
        }
        if (monthZhi == -1) {
            LogUtil.e("参数错误，没有找到该月支:" + monthZhi);
            return null;
        }
        int length = zhiXiStarNames.length;
        int[] positions = new int[length];
        int i;
        for (i = 0; i < length - 1; i++) {
            positions[i] = diZhiStarTable[i][yearZhi];
        }
        // The last slot is filled after the loop by the same rule, so every slot comes from column
        // yearZhi.
        positions[i] = diZhiStarTable[i][yearZhi];
        return positions;
    }

    /**
     * Computes (month + 1 + time) mod 12, e.g. month 1 at shichen 0 gives 2, and month 3 at
     * shichen 5 gives 9.
     */
    private void setShenGongPosition(int month, int time, MingPan pan) {
        pan.shenGongPosition = normalizeDiZhi(month + 1 + time);
    }

    /**
     * divisor is wuXingIndex + 2, the original wuXingJuTable cell. The search loop below ends
     * within divisor steps, because among any divisor consecutive integers one is a multiple of
     * it.
     */
    private int getMingZhuPosition(int day, int wuXingIndex) {
        int divisor = wuXingIndex + 2;
        int offset = 0;
        int total;
        // find the smallest offset that makes the day divisible by the ju number
        while (true) {
            total = day + offset;
            if (total % divisor == 0) {
                break;
            }
            offset++;
        }
        int quotient = total / divisor;
        int position;
        // An even offset is added to the quotient and an odd one subtracted, then one is added.
        // Example day 10, divisor 3: offset 2, quotient 4, position 7. Day 5, divisor 3: offset 1,
        // quotient 2, position 2.
        if (offset % 2 == 0) {
            position = quotient + offset;
        } else {
            position = quotient - offset;
        }
        position++;
        return normalizeDiZhi(position);
    }

    /**
     * Returns positions 1, 3, 4, 5 and 8 places back from the given one, in elreVanStarNames order.
     */
    private int[] getFiveStarPositions(int position) {
        if (position == -1) {
            LogUtil.e("参数有误,没有找到该地支的值");
            return null;
        }
        return new int[]{normalizeDiZhi(position - 1), normalizeDiZhi(position - 3), normalizeDiZhi(position - 4),
                normalizeDiZhi(position - 5), normalizeDiZhi(position - 8)};
    }

    /**
     * Stores, for star ids 14 to 27, the baXingTable level at the position each star was placed; a
     * missing star is logged and skipped. Id 49 uses row 14 and, if missing, ends the method. It
     * reads star.index, so it runs after all placement.
     */
    private void applyBaXingStars(MingPan pan) {
        for (int i = 0; i < 14; i++) {
            int id = i + 14;
            Star star = pan.getStarMapValue(String.valueOf(id));
            if (star == null) {
                LogUtil.w("getBaXing star == null, id=" + id);
            } else {
                int level = baXingTable[i][star.index];
                star.wangDuLevel = level;
                // A -1 cell sets wangDuLevel to -1 and leaves wangDu as it was.
                if (level > -1) {
                    star.wangDu = wangDuNames[level];
                }
            }
        }
        Star star = pan.getStarMapValue(String.valueOf(49));
        if (star == null) {
            LogUtil.w("getBaXing star == null, id=49");
            return;
        }
        int level = baXingTable[14][star.index];
        star.wangDuLevel = level;
        if (level > -1) {
            star.wangDu = wangDuNames[level];
        }
    }

    /**
     * Direction is -1 for yinYang/gender 0/1 or 1/0 and 1 for every other pair. Forward slot i is
     * (i - start) mod 12 and backward (start - i) mod 12, so slot start holds 0 either way.
     * Example start 3: forward 9, 10, 11, 0; backward 3, 2, 1, 0. The entries index
     * boShiShiErNames.
     */
    private int[] getChangShengPositions(int yinYang, int gender, int start) {
        int direction = -1;
        if (start == -1) {
            LogUtil.e("参数错误，找不到该地支:" + start);
            return null;
        }
        if ((yinYang != 0 || gender != 1) && (yinYang != 1 || gender != 0)) {
            direction = 1;
        }
        int[] positions = new int[12];
        for (int i = 0; i < 12; i++) {
            positions[i] = normalizeDiZhi(direction == 1 ? 12 - start + i : start - i);
        }
        return positions;
    }

    /**
     * Each span covers ten ages starting at 2 + wuXingIndex. Counting i from the ming position,
     * forward adds i * 10 and reverse adds (12 - i) * 10, or 0 for i = 0, so reverse runs the
     * spans backward. Example wuXingIndex 1, mingGong 4: forward gives position 5 13-22; reverse
     * gives position 5 113-122 and position 3 13-22.
     */
    private int[][] getDaXianAgeRanges(int wuXingIndex, int yinYang, int gender, int mingGong) {
        int[][] ranges = new int[12][2];
        boolean reverse = yinYang == 0 && gender == 1 || yinYang == 1 && gender == 0;
        for (int i = 0; i < ranges.length; i++) {
            int offset = reverse ? (i == 0 ? 0 : (ranges.length - i) * 10) : i * 10;
            int[] range = ranges[normalizeDiZhi(i + mingGong)];
            range[0] = 2 + wuXingIndex + offset;
            range[1] = range[0] + 9;
        }
        return ranges;
    }

    /**
     * Slot i takes entry (start - i), so slot start gets entry 0 and each later slot the entry
     * before; start 2 gives entries 2, 1, 0, 11 for slots 0 to 3.
     */
    private String[] getDaXianGongNames(int start) {
        String[] names = new String[daXianGongNames.length];
        for (int i = 0; i < daXianGongNames.length; i++) {
            int index = normalizeShiErGong(start - i);
            names[i] = daXianGongNames[index];
        }
        return names;
    }

    /**
     * For each siHua entry, finds through pan.getStarMapValue the star whose id siHuaStarTable
     * gives for this stem, and stores a clone carrying a fresh siHua star labelled
     * daXianMingPanNames[i + 7] at the same index, keyed "sihua" plus the star id. Edits go to
     * mapStar.clone(), not to mapStar; a missing star is logged and skipped.
     */
    private void applySiHuaToDaXian(MingPanDaXianPan pan, int tianGan) {
        if (tianGan == -1) {
            LogUtil.e("参数错误,没有找到该年干:" + tianGan);
            return;
        }
        for (int i = 0; i < siHuaNames.length; i++) {
            int id = siHuaStarTable[tianGan][i];
            Star mapStar = pan.getStarMapValue(String.valueOf(id));
            if (mapStar == null) {
                LogUtil.w("getShiHuaXing star = null,id=" + id);
            } else {
                Star star = mapStar.clone();
                Star siHua = getStarById(siHuaNames[i]);
                siHua.name = daXianMingPanNames[i + 7];
                siHua.index = star.index;
                star.siHua = siHua;
                pan.putDaXianStarMap("sihua" + star.id, star);
            }
        }
    }

    /**
     * Wraps any int into 0 to diZhiNames.length - 1; adding |value| times the length first keeps
     * negatives non-negative, e.g. -3 becomes 33 % 12 = 9.
     */
    private int normalizeDiZhi(int value) {
        int abs = Math.abs(value);
        return (value + abs * diZhiNames.length) % diZhiNames.length;
    }

    /**
     * Copies the stem's row, or logs and returns null for -1. The overlays use only the first five
     * slots; getMingPan uses all of ganXiStarNames.
     */
    private int[] getTianGanStarPositions(int tianGan) {
        if (tianGan == -1) {
            LogUtil.e("参数错误，没有找到该年干:" + tianGan);
            return null;
        }
        int length = ganXiStarNames.length;
        int[] positions = new int[length];
        for (int i = 0; i < length; i++) {
            positions[i] = tianGanStarTable[tianGan][i];
        }
        return positions;
    }

    /**
     * Same rotation as getDaXianGongNames, over liuNianGongNames.
     */
    private String[] getLiuNianGongNames(int start) {
        String[] names = new String[liuNianGongNames.length];
        for (int i = 0; i < liuNianGongNames.length; i++) {
            int index = normalizeShiErGong(start - i);
            names[i] = liuNianGongNames[index];
        }
        return names;
    }

    /**
     * The same wrap for any size; getMingPanLiuNianPan uses it with 12 for douJun.
     */
    public static int getAbsPostion(int value, int size) {
        return (value + Math.abs(value) * size) % size;
    }

    /**
     * Builds a new factory on every call, rereading the resources and the star data.
     */
    public static MingGongFactory getInstance(Context context) {
        return new MingGongFactory(context);
    }

    /**
     * Counts the birth lunar year as 1 and the year after it as 2; earlier years give 0 or less,
     * which getMingPanLiuNianPan rejects.
     */
    public static int getXusui(Lunar lunar, int year) {
        return year - lunar.getLunarYear() + 1;
    }

    /**
     * Works like applySiHuaToDaXian but labels from liuNianMingPanNames and also records each
     * clone in stars[i]; slots whose star is missing stay null.
     */
    private void applySiHuaToLiuNian(MingPanLiuNianPan pan, int tianGan, Star[] stars) {
        if (tianGan == -1) {
            LogUtil.e("参数错误,没有找到该年干:" + tianGan);
            return;
        }
        for (int i = 0; i < siHuaNames.length; i++) {
            int id = siHuaStarTable[tianGan][i];
            Star mapStar = pan.getStarMapValue(String.valueOf(id));
            if (mapStar == null) {
                LogUtil.w("getShiHuaXing star = null,id=" + id);
            } else {
                Star star = mapStar.clone();
                Star siHua = getStarById(siHuaNames[i]);
                siHua.name = liuNianMingPanNames[i + 7];
                siHua.index = star.index;
                star.siHua = siHua;
                stars[i] = star;
                pan.putLiuNianStarMap("sihua" + star.id, star);
            }
        }
    }

    /**
     * Slot i gets (i - diZhi) mod 12, so slot diZhi holds 0; branch 3 gives 9, 10, 11, 0, 1 and so
     * on. The entries index liuNianSuiQianNames.
     */
    private int[] getDiZhiRunPositions(int diZhi) {
        if (diZhi == -1) {
            LogUtil.e("参数错误,没有找到该地支:" + diZhi);
            return null;
        }
        int[] positions = new int[12];
        for (int i = 0; i < 12; i++) {
            positions[i] = normalizeDiZhi(12 - diZhi + i);
        }
        return positions;
    }

    /**
     * Same rotation as getDaXianGongNames, over liuRiGongNames.
     */
    private String[] getLiuRiGongNames(int start) {
        String[] names = new String[liuRiGongNames.length];
        for (int i = 0; i < liuRiGongNames.length; i++) {
            int index = normalizeShiErGong(start - i);
            names[i] = liuRiGongNames[index];
        }
        return names;
    }

    /**
     * Works like applySiHuaToLiuNian, labelling from liuRiMingPanNames and storing through
     * putLiuRiStartMap.
     */
    private void applySiHuaToLiuRi(MingPanLiuRiPan pan, int tianGan, Star[] stars) {
        if (tianGan == -1) {
            LogUtil.e("参数错误,没有找到该日干:" + tianGan);
            return;
        }
        for (int i = 0; i < siHuaNames.length; i++) {
            int id = siHuaStarTable[tianGan][i];
            Star mapStar = pan.getStarMapValue(String.valueOf(id));
            if (mapStar == null) {
                LogUtil.w("getShiHuaXing star = null,id=" + id);
            } else {
                Star star = mapStar.clone();
                Star siHua = getStarById(siHuaNames[i]);
                siHua.name = liuRiMingPanNames[i + 7];
                siHua.index = star.index;
                star.siHua = siHua;
                stars[i] = star;
                pan.putLiuRiStartMap("sihua" + star.id, star);
            }
        }
    }

    /**
     * Same rotation as getDaXianGongNames, over liuYueGongNames.
     */
    private String[] getLiuYueGongNames(int start) {
        String[] names = new String[liuYueGongNames.length];
        for (int i = 0; i < liuYueGongNames.length; i++) {
            int index = normalizeShiErGong(start - i);
            names[i] = liuYueGongNames[index];
        }
        return names;
    }

    /**
     * Works like applySiHuaToLiuNian, labelling from liuYueMingPanNames and storing through
     * putLiuYueStartMap.
     */
    private void applySiHuaToLiuYue(MingPanLiuYuePan pan, int tianGan, Star[] stars) {
        if (tianGan == -1) {
            LogUtil.e("参数错误,没有找到该月干:" + tianGan);
            return;
        }
        for (int i = 0; i < siHuaNames.length; i++) {
            int id = siHuaStarTable[tianGan][i];
            Star mapStar = pan.getStarMapValue(String.valueOf(id));
            if (mapStar == null) {
                LogUtil.w("getShiHuaXing star = null,id=" + id);
            } else {
                Star star = mapStar.clone();
                Star siHua = getStarById(siHuaNames[i]);
                siHua.name = liuYueMingPanNames[i + 7];
                siHua.index = star.index;
                star.siHua = siHua;
                stars[i] = star;
                pan.putLiuYueStartMap("sihua" + star.id, star);
            }
        }
    }

    /**
     * Both values start at 2 + month - 1; the first steps back by time and the second forward, and
     * each loop wraps into range. The second matches setShenGongPosition's month + 1 + time, so
     * pairedGongIndex equals shenGongPosition. Example month 3, time 5: first -1 becomes 11,
     * second 9.
     */
    private int[] getTwoPalacePositions(int month, int time) {
        int monthOffset = month - 1;
        int first = 2 - time + monthOffset;
        if (first < 0) {
            do {
                first += diZhiNames.length;
            } while (first < 0);
        } else if (first >= diZhiNames.length) {
            do {
                first -= diZhiNames.length;
            } while (first >= diZhiNames.length);
        }
        int second = 2 + time + monthOffset;
        if (second < 0) {
            do {
                second += diZhiNames.length;
            } while (second < 0);
        } else if (second >= diZhiNames.length) {
            do {
                second -= diZhiNames.length;
            } while (second >= diZhiNames.length);
        }
        return new int[]{first, second};
    }

    /**
     * Same wrap as normalizeDiZhi but by shiErGongNames.length; the five name-rotation helpers use
     * it.
     */
    private int normalizeShiErGong(int value) {
        int abs = Math.abs(value);
        return (value + abs * shiErGongNames.length) % shiErGongNames.length;
    }

    /**
     * Slot 0 moves the first position forward by day - 1, slot 1 moves the second back by day - 1,
     * and slots 2 and 3 move forward by day - 2. Example day 1: first, second, third - 1, fourth -
     * 1. Slots past 3 stay 0 if riXiStarNames is longer.
     */
    private int[] getFiveXiPositions(int day, int first, int second, int third, int fourth) {
        int[] positions = new int[riXiStarNames.length];
        positions[0] = normalizeDiZhi(first + day - 1);
        positions[1] = normalizeDiZhi(second - day + 1);
        positions[2] = normalizeDiZhi(third + day - 2);
        positions[3] = normalizeDiZhi(fourth + day - 2);
        return positions;
    }

    /**
     * Uses the same reverse rule as getDaXianAgeRanges; the column is wuXingIndex * 2, plus 1 when
     * reversed, and row 0 gives start. Forward slot i is (i - start) mod 12, reverse (start - i).
     * Example wuXingIndex 1 forward: start 11, slot 11 holds 0 and slot 0 holds 1. The entries
     * index shiErChangShengNames.
     */
    private int[] getStarOffsetPositions(int yinYang, int gender, int wuXingIndex) {
        int columnOffset = 1;
        int direction;
        if (yinYang == 0 && gender == 1 || yinYang == 1 && gender == 0) {
            direction = -1;
        } else {
            direction = 1;
            columnOffset = 0;
        }
        int column = wuXingIndex * 2 + columnOffset;
        int[] positions = new int[12];
        int start = starOffsetTable[0][column];
        for (int i = 0; i < 12; i++) {
            positions[i] = normalizeDiZhi(-start * direction + i * direction);
        }
        return positions;
    }

    /**
     * getMingPan passes mingGongIndex, so that position gets shiErGongNames[0] and the names run
     * backward from it.
     */
    private String[] getShiErGongNames(int start) {
        String[] names = new String[shiErGongNames.length];
        for (int i = 0; i < shiErGongNames.length; i++) {
            int index = normalizeShiErGong(start - i);
            names[i] = shiErGongNames[index];
        }
        return names;
    }

    /**
     * Unlike the overlay versions, edits the star found in pan directly: its siHua field gets a
     * fresh siHua star carrying its index, and it lands in stars[i]. A missing star or siHua
     * template leaves stars[i] null.
     */
    private void applySiHuaToBirth(MingPan pan, int tianGan, Star[] stars) {
        if (tianGan == -1) {
            LogUtil.e("参数错误,没有找到该年干:" + tianGan);
            return;
        }
        for (int i = 0; i < siHuaNames.length; i++) {
            int id = siHuaStarTable[tianGan][i];
            Star mapStar = pan.getStarMapValue(String.valueOf(id));
            if (mapStar == null) {
                LogUtil.w("getShiHuaXing star = null,id=" + id);
            } else {
                Star siHua = getStarById(siHuaNames[i]);
                if (siHua != null) {
                    siHua.index = mapStar.index;
                    mapStar.siHua = siHua;
                    stars[i] = mapStar;
                }
            }
        }
    }

    /**
     * Sets the shiSiZhengYaoTable level for star ids 0 to 13 at the index each was placed; missing
     * stars are logged and skipped.
     */
    private void applyShiSiZhengYao(MingPan pan) {
        for (int i = 0; i < 14; i++) {
            Star star = pan.getStarMapValue(String.valueOf(i));
            if (star == null) {
                LogUtil.w("getShiSiZhengYao star == null, id=" + i);
            } else {
                int level = shiSiZhengYaoTable[i][star.index];
                star.wangDuLevel = level;
                if (level > -1) {
                    star.wangDu = wangDuNames[level];
                }
            }
        }
    }

    /**
     * Needs time 0 to 11 and a branch other than -1, else null. Six slots are fixed offsets from
     * time; slots 2 and 3 come from tables A and B at row yearZhi % 4. Example branch 5, time 0:
     * {10, 4, 3, 10, 11, 11, 6, 2}. getMingPan reads shiXiStarNames at all eight slots.
     */
    private int[] getShiChenStarPositions(int yearZhi, int time) {
        if (yearZhi == -1) {
            LogUtil.e("参数错误,没有找到该年支");
            return null;
        }
        if (time < 12 && time >= 0) {
            int[] positions = new int[8];
            positions[0] = normalizeDiZhi(10 - time);
            positions[1] = normalizeDiZhi(time + 4);
            int row = yearZhi % 4;
            positions[2] = shiChenStarTableA[row][time];
            positions[3] = shiChenStarTableB[row][time];
            positions[4] = normalizeDiZhi(time + 11);
            positions[5] = normalizeDiZhi(11 - time);
            positions[6] = normalizeDiZhi(time + 6);
            positions[7] = normalizeDiZhi(time + 2);
            return positions;
        }
        LogUtil.e("时辰参数错误");
        return null;
    }

    /**
     * Returns null when the id has no template; otherwise the result of getStarById gets the
     * index.
     */
    private Star getStarByIdWithIndex(String id, int index) {
        Star star = getStarById(id);
        if (star != null) {
            star.setIndex(index);
        }
        return star;
    }

    /**
     * The branch modulo 4 picks start 0, 9, 6 or 3 for remainders 0 to 3, then slot i is (i -
     * start) mod 12. Example branch 5: start 9, slot 9 holds 0 and slot 0 holds 3. The entries
     * index taiSuiShaLuNames.
     */
    private int[] getSanFangStarPositions(int diZhi) {
        if (diZhi == -1) {
            LogUtil.e("参数错误,没有找到该地支:" + diZhi);
            return null;
        }
        int[] positions = new int[12];
        int remainder = diZhi % 4;
        int start;
        if (remainder != 0) {
            if (remainder == 1) {
                start = 9;
            } else if (remainder == 2) {
                start = 6;
            } else {
                start = 3;
                if (remainder != 3) {
                    start = 0;
                }
            }
        } else {
            start = 0;
        }
        for (int i = 0; i < 12; i++) {
            positions[i] = normalizeDiZhi(12 - start + i);
        }
        return positions;
    }

    /**
     * -1 logs and returns -1, and getTaiSuiPositions then returns null for it.
     */
    private int getDiZhiOrder(int position) {
        if (position == -1) {
            LogUtil.e("参数有误,没有找到该地支的值");
            return -1;
        }
        return diZhiOrderTable[position];
    }

    /**
     * Seven slots: the six positions after the given one, then the one ten places on. Example 1
     * gives 2, 3, 4, 5, 6, 7, 11. getMingPan pairs them in order with tianFuStarNames.
     */
    private int[] getTaiSuiPositions(int position) {
        if (position == -1) {
            LogUtil.e("参数有误,没有找到该地支的值");
            return null;
        }
        int[] positions = new int[7];
        for (int i = 0; i < 6; i++) {
            positions[i] = normalizeDiZhi(position + i + 1);
        }
        positions[6] = normalizeDiZhi(position + 10);
        return positions;
    }

    /**
     * Returns a stem index for each position: with group = tianGan modulo half the stem count,
     * position p from 2 to 13 (wrapped) gets (p + 2 * group) wrapped by the stem count, so
     * positions 0 and 1 repeat those of 2 and 3. Example tianGan 6: positions 2 and 0 get 4,
     * positions 3 and 1 get 5, position 11 gets 3.
     */
    private int[] getElreVanStarPositions(int tianGan) {
        if (tianGan == -1) {
            LogUtil.e("传入参数有误,没有找到该干位");
            return null;
        }
        int group = tianGan % (tianGanNames.length / 2);
        int[] positions = new int[12];
        int offset = -2 - group * 2;
        for (int i = 0; i < 12; i++) {
            int value = tianGanWrapIndex(i - offset);
            positions[normalizeDiZhi(i + 2)] = value;
        }
        return positions;
    }

    /**
     * Creates a MingPan for the date and gender and fills it through the other overload; the pan
     * is returned even if filling stopped early.
     */
    public MingPan getMingPan(Context context, Lunar lunar, int gender) {
        MingPan pan = new MingPan(lunar, gender);
        getMingPan(pan, lunar, gender);
        return pan;
    }

    /**
     * Takes the stem stored on the chosen position's GongData and names the twelve overlay
     * positions from that position. It then places the first five ganXi stars, the siHua clones
     * and the two tianGanStarPairTable stars, relabelling each from daXianMingPanNames.
     */
    public MingPanDaXianComponent getMingPanDaXianPan(MingPanComponent component, int daXianIndex) {
        MingPanDaXianPan pan = new MingPanDaXianPan(component);
        pan.daXianIndex = daXianIndex;
        int tianGan = component.getGongData(daXianIndex).getTiangan();
        String[] gongNames = getDaXianGongNames(daXianIndex);
        for (int i = 0; i < gongNames.length; i++) {
            pan.getDaXianGongData(i).name = gongNames[i];
        }
        int first = tianGanStarPairTable[0][tianGan];
        int second = tianGanStarPairTable[1][tianGan];
        int[] positions = getTianGanStarPositions(tianGan);
        // Only five stem positions are placed here, as in the year, month and day overlays.
        for (int i = 0; i < 5; i++) {
            Star star = getStarByIdWithIndex(ganXiStarNames[i], positions[i]);
            star.name = daXianMingPanNames[i + 2];
            pan.putDaXianStarMap(positions[i], star);
        }

        applySiHuaToDaXian(pan, tianGan);

        Star firstStar = getStarByIdWithIndex(shiXiStarNames[0], first);
        firstStar.name = daXianMingPanNames[0];
        pan.putDaXianStarMap(first, firstStar);

        Star secondStar = getStarByIdWithIndex(shiXiStarNames[1], second);
        secondStar.name = daXianMingPanNames[1];
        pan.putDaXianStarMap(second, secondStar);

        return pan;
    }

    /**
     * Returns null when the age from getXusui is below 1. Otherwise it builds the DaXian overlay
     * for the position whose daXianRange holds the age, then adds the year's names and stars,
     * keyed by the year's cyclical stem and branch.
     */
    public MingPanLiuNianComponent getMingPanLiuNianPan(MingPanComponent component, int year) {
        Lunar lunar = component.getLunar();
        int xuSui = getXusui(lunar, year);
        new StringBuilder().append(lunar.getLunarYear()).append("+").append(year);
        int lunarMonth = component.getLunarMonth();
        int time = component.getTime();
        if (xuSui < 1) {
            LogUtil.w("生年流年盘应该距今年至少一年!");
            return null;
        }
        int minStart = 100;
        int index = 0;
        int maxEnd = -1;
        int maxGong = -1;
        int minGong = -1;
        int daXianGong;
        // find the da xian palace whose age range contains the nominal age
        while (true) {
            if (index >= 12) {
                daXianGong = -1;
                break;
            }
            GongData gongData = component.getGongData(index);
            int[] range = gongData.daXianRange;
            int start = range[0];
            int end = range[1];
            // While scanning, keeps the position with the lowest start and the one with the
            // highest end; with <= and >=, ties go to the later position.
            if (start <= minStart) {
                minGong = gongData.position;
                minStart = start;
            }
            if (end >= maxEnd) {
                maxGong = gongData.position;
                maxEnd = end;
            }
            if (xuSui >= start && xuSui <= end) {
                daXianGong = gongData.position;
                break;
            }
            index++;
        }
        // With no match all twelve ranges were scanned, so an age below every start falls to the
        // lowest-start position and one above every end to the highest-end position.
        if (daXianGong == -1) {
            if (xuSui <= minStart) {
                daXianGong = minGong;
            } else if (xuSui >= maxEnd) {
                daXianGong = maxGong;
            }
        }
        MingPanDaXianComponent daXianPan = getMingPanDaXianPan(component, daXianGong);
        // Stem and branch come from the year's cyclical index, e.g. index 25 gives branch 1 and
        // stem 5; the branch also serves as the year's ming position.
        int cyclicalYear = Lunar.getCyclicalYear(year);
        int diZhi = cyclicalYear % 12;
        int tianGan = cyclicalYear % 10;
        MingPanLiuNianPan pan = new MingPanLiuNianPan(daXianPan);
        pan.year = year;
        pan.xuSui = xuSui;
        pan.mingGongIndex = diZhi;
        pan.tianGan = tianGan;
        pan.diZhi = diZhi;

        String[] gongNames = getLiuNianGongNames(diZhi);
        for (int i = 0; i < gongNames.length; i++) {
            pan.getLiuNianGongData(i).name = gongNames[i];
        }

        int first = tianGanStarPairTable[0][tianGan];
        int second = tianGanStarPairTable[1][tianGan];
        int[] positions = getTianGanStarPositions(tianGan);
        for (int i = 0; i < 5; i++) {
            Star star = getStarByIdWithIndex(ganXiStarNames[i], positions[i]);
            star.name = liuNianMingPanNames[i + 2];
            pan.putLiuNianStarMap(positions[i], star);
        }
        Star[] siHuaStars = new Star[4];
        applySiHuaToLiuNian(pan, tianGan, siHuaStars);
        pan.siHuaStars = siHuaStars;

        Star firstStar = getStarByIdWithIndex(shiXiStarNames[0], first);
        firstStar.name = liuNianMingPanNames[0];
        pan.putLiuNianStarMap(first, firstStar);

        Star secondStar = getStarByIdWithIndex(shiXiStarNames[1], second);
        secondStar.name = liuNianMingPanNames[1];
        pan.putLiuNianStarMap(second, secondStar);

        // douJun is (branch - birth lunar month + 1 + time) mod 12; example branch 4, month 3,
        // time 2 gives 4. getMingPanLiuYuePan starts its month count from it.
        pan.douJun = getAbsPostion(diZhi - lunarMonth + 1 + time, 12);
        new StringBuilder().append(diZhi).append(",").append(lunarMonth).append(",").append(time);
        return pan;
    }

    /**
     * Starts from the month overlay's ming position and moves forward by day - 1 mod 12, e.g.
     * month position 5 and day 3 give 7; days 1 and 13 both give the month position itself. Stem
     * and branch come from the cyclical day.
     */
    public MingPanLiuRiComponent getMingPanLiuRiPan(MingPanLiuYueComponent component, Lunar lunar) {
        MingPanLiuRiPan pan = new MingPanLiuRiPan(component);
        CyclicalInfo cyclicalInfo = new CyclicalInfo(lunar);
        int lunarDay = lunar.getLunarDay();
        int mingGong = (component.getLiuYueMingGong() + lunarDay % 12 + 11) % 12;
        int tianGan = cyclicalInfo.getCyclicalDay() % 10;
        int diZhi = cyclicalInfo.getCyclicalDay() % 12;
        pan.mingGongIndex = mingGong;
        pan.day = lunarDay;
        pan.tianGan = tianGan;
        pan.diZhi = diZhi;
        pan.year = lunar.getLunarYear();

        String[] gongNames = getLiuRiGongNames(mingGong);
        for (int i = 0; i < gongNames.length; i++) {
            pan.getLiuRiGongData(i).name = gongNames[i];
        }
        int[] positions = getTianGanStarPositions(tianGan);
        for (int i = 0; i < 5; i++) {
            Star star = getStarByIdWithIndex(ganXiStarNames[i], positions[i]);
            star.name = liuRiMingPanNames[i + 2];
            pan.putLiuRiStarMap(positions[i], star);
        }
        Star[] siHuaStars = new Star[4];
        applySiHuaToLiuRi(pan, tianGan, siHuaStars);
        pan.siHuaStars = siHuaStars;
        int first = tianGanStarPairTable[0][tianGan];
        int second = tianGanStarPairTable[1][tianGan];

        Star firstStar = getStarByIdWithIndex(shiXiStarNames[0], first);
        firstStar.name = liuRiMingPanNames[0];
        pan.putLiuRiStarMap(first, firstStar);

        Star secondStar = getStarByIdWithIndex(shiXiStarNames[1], second);
        secondStar.name = liuRiMingPanNames[1];
        pan.putLiuRiStarMap(second, secondStar);

        return pan;
    }

    /**
     * Months above 12 are reduced by 11, the same rule getMingPan uses, so 14 becomes 3. The ming
     * position is douJun plus month - 1 mod 12, so month 1 lands on douJun. Stem and branch come
     * from the cyclical month.
     */
    public MingPanLiuYueComponent getMingPanLiuYuePan(MingPanLiuNianComponent component, Lunar lunar) {
        MingPanLiuYuePan pan = new MingPanLiuYuePan(component);
        int lunarMonth = lunar.getLunarMonth();
        if (lunarMonth > 12) {
            lunarMonth -= 11;
        }
        CyclicalInfo cyclicalInfo = new CyclicalInfo(lunar);
        int mingGong = (lunarMonth - 1 + component.getLiuNianDouJun()) % 12;
        int tianGan = cyclicalInfo.getCyclicalMonth() % 10;
        int diZhi = cyclicalInfo.getCyclicalMonth() % 12;
        pan.mingGongIndex = mingGong;
        pan.tianGan = tianGan;
        pan.month = lunarMonth;
        pan.diZhi = diZhi;
        pan.year = lunar.getLunarYear();

        String[] gongNames = getLiuYueGongNames(mingGong);
        for (int i = 0; i < gongNames.length; i++) {
            pan.getLiuYueGongData(i).name = gongNames[i];
        }
        int[] positions = getTianGanStarPositions(tianGan);
        for (int i = 0; i < 5; i++) {
            Star star = getStarByIdWithIndex(ganXiStarNames[i], positions[i]);
            star.name = liuYueMingPanNames[i + 2];
            pan.putLiuYueStarMap(positions[i], star);
        }
        Star[] siHuaStars = new Star[4];
        applySiHuaToLiuYue(pan, tianGan, siHuaStars);
        pan.siHuaStars = siHuaStars;
        int first = tianGanStarPairTable[0][tianGan];
        int second = tianGanStarPairTable[1][tianGan];

        Star firstStar = getStarByIdWithIndex(shiXiStarNames[0], first);
        firstStar.name = liuYueMingPanNames[0];
        pan.putLiuYueStarMap(first, firstStar);

        Star secondStar = getStarByIdWithIndex(shiXiStarNames[1], second);
        secondStar.name = liuYueMingPanNames[1];
        pan.putLiuYueStarMap(second, secondStar);

        return pan;
    }

    /**
     * Returns the field itself, so a caller that writes into the array changes the names this
     * factory rotates afterwards.
     */
    public String[] getShiErGongName() {
        return shiErGongNames;
    }

    /**
     * Null when the map is null or the id is absent; otherwise returns star.clone(), and each edit
     * this class makes to a star (index, name, siHua) is made on such a result.
     */
    public Star getStarById(String id) {
        if (starMap != null) {
            Star star = starMap.get(id);
            if (star == null) {
                return null;
            }
            return star.clone();
        }
        return null;
    }

    /**
     * Every step runs inside one try block whose catch does nothing. Any exception, including one
     * caused by a null helper result, stops the build and leaves pan partly filled. Order matters:
     * wuXingIndex needs the ming gong and the year stem, the elrevan position needs wuXingIndex, and
     * tianFu follows from elrevan. The riXi stars need the month and shichen positions. Si hua and
     * wang du run last because they read stars that are already placed.
     */
    public void getMingPan(MingPan pan, Lunar lunar, int gender) {
        try {
            // Records the current lunar year from the device clock; nothing else in this method
            // reads it.
            pan.currentLunarYear = LunarConverter.solarToLundar(Calendar.getInstance()).getLunarYear();
            List<GongData> gongDataList = pan.gongDataList;
            CyclicalInfo cyclicalInfo = new CyclicalInfo(lunar);
            int time = pan.getTime();
            int lunarMonth = lunar.getLunarMonth();
            // Month values above 12 are reduced by 11 before any position uses them.
            if (lunarMonth > 12) {
                lunarMonth -= 11;
            }
            setShenGongPosition(lunarMonth, time, pan);

            // palaces[0] becomes mingGongIndex and drives the names, wuXingIndex, age spans and
            // several star groups; palaces[1] feeds only getYearStarPositions.
            int[] palaces = getTwoPalacePositions(lunarMonth, time);
            pan.mingGongIndex = palaces[0];
            pan.pairedGongIndex = palaces[1];
            int tianGanIndex = Lunar.getTianGanIndex(cyclicalInfo.getCyclicalYear());
            int diZhiIndex = Lunar.getDiZhiIndex(cyclicalInfo.getCyclicalYear());
            String[] gongNames = getShiErGongNames(palaces[0]);
            int[] gongTianGans = getElreVanStarPositions(tianGanIndex);
            // yinYang together with gender picks the direction of the age spans, the changSheng
            // sequence and the boShi sequence.
            int yinYang = getYinYangFlag(tianGanIndex);
            pan.yinYangIndex = yinYang;
            pan.yinYang = yinYangNames[yinYang];
            // wuXingIndex feeds wuXingNames, the age spans, the elreVanPosition divisor and the
            // starOffsetTable column, so it is set before all of them.
            int wuXingIndex = getMingGongIndex(palaces[0], tianGanIndex);
            pan.wuXingIndex = wuXingIndex;
            pan.wuXing = wuXingNames[wuXingIndex];
            int[][] daXianRanges = getDaXianAgeRanges(wuXingIndex, yinYang, gender, pan.mingGongIndex);
            // gongDataList must hold at least as many entries as shiErGongNames; entry i gets
            // position i's name, stem and age span.
            for (int i = 0; i < gongNames.length; i++) {
                GongData gongData = gongDataList.get(i);
                gongData.name = gongNames[i];
                gongData.tiangan = gongTianGans[i];
                gongData.daXianRange = daXianRanges[i];
            }

            // Stored only in the final per-position loop; a null result for an invalid gender
            // stops the build there.
            int[][] xiaoXianAges = getDaXianRanges(diZhiIndex, gender);
            // elreVanPosition anchors the five stars from getFiveStarPositions and, through
            // getDiZhiOrder, the tianFu group.
            int elreVanPosition = getMingZhuPosition(lunar.getLunarDay(), wuXingIndex);
            Star star = getStarByIdWithIndex(mingZhuStarId, elreVanPosition);
            if (star != null) {
                pan.putStarMap(elreVanPosition, star);
            }
            int[] yearStemPair = getYearStemPair(pan.mingGongIndex);
            Star leftStar = getStarByIdWithIndex(leftYearStarId, yearStemPair[0]);
            if (leftStar != null) {
                pan.putStarMap(yearStemPair[0], leftStar);
            }
            Star rightStar = getStarByIdWithIndex(rightYearStarId, yearStemPair[1]);
            if (rightStar != null) {
                pan.putStarMap(yearStemPair[1], rightStar);
            }
            int[] fivePositions = getFiveStarPositions(elreVanPosition);
            for (int i = 0; i < fivePositions.length; i++) {
                Star fiveStar = getStarByIdWithIndex(elreVanStarNames[i], fivePositions[i]);
                if (fiveStar != null) {
                    pan.putStarMap(fivePositions[i], fiveStar);
                }
            }
            // tianFuPosition is 4 - elreVanPosition mod 12, e.g. elrevan 3 gives 1.
            int tianFuPosition = getDiZhiOrder(elreVanPosition);
            Star tianFuStar = getStarByIdWithIndex(shenZhuStarId, tianFuPosition);
            if (tianFuStar != null) {
                pan.putStarMap(tianFuPosition, tianFuStar);
            }
            int[] taiSuiPositions = getTaiSuiPositions(tianFuPosition);
            for (int i = 0; i < taiSuiPositions.length; i++) {
                Star current = getStarByIdWithIndex(tianFuStarNames[i], taiSuiPositions[i]);
                if (current != null) {
                    pan.putStarMap(taiSuiPositions[i], current);
                }
            }
            // ganXiPositions[0] is reused further down as the start of the boShi sequence.
            int[] ganXiPositions = getTianGanStarPositions(tianGanIndex);
            for (int i = 0; i < ganXiPositions.length; i++) {
                Star current = getStarByIdWithIndex(ganXiStarNames[i], ganXiPositions[i]);
                if (current != null) {
                    pan.putStarMap(ganXiPositions[i], current);
                }
            }
            int[] zhiXiPositions = getDiZhiStarPositions(diZhiIndex, Lunar.getDiZhiIndex(cyclicalInfo.getCyclicalMonth()));
            for (int i = 0; i < zhiXiPositions.length; i++) {
                Star current = getStarByIdWithIndex(zhiXiStarNames[i], zhiXiPositions[i]);
                if (current != null) {
                    pan.putStarMap(zhiXiPositions[i], current);
                }
            }
            // monthPositions and shiChenPositions are kept because their first two slots seed the
            // riXi stars.
            int[] monthPositions = getMonthStarPositions(lunarMonth);
            for (int i = 0; i < monthPositions.length; i++) {
                Star current = getStarByIdWithIndex(yueXi1StarNames[i], monthPositions[i]);
                if (current != null) {
                    pan.putStarMap(monthPositions[i], current);
                }
            }
            int[] yearPositions = getYearStarPositions(diZhiIndex, pan.mingGongIndex, pan.pairedGongIndex);
            for (int i = 0; i < yearPositions.length; i++) {
                Star current = getStarByIdWithIndex(yueXi2StarNames[i], yearPositions[i]);
                if (current != null) {
                    pan.putStarMap(yearPositions[i], current);
                }
            }
            int[] shiChenPositions = getShiChenStarPositions(diZhiIndex, time);
            for (int i = 0; i < shiChenPositions.length; i++) {
                Star current = getStarByIdWithIndex(shiXiStarNames[i], shiChenPositions[i]);
                if (current != null) {
                    pan.putStarMap(shiChenPositions[i], current);
                }
            }
            int[] riXiPositions = getFiveXiPositions(lunar.getLunarDay(), monthPositions[0], monthPositions[1],
                    shiChenPositions[0], shiChenPositions[1]);
            for (int i = 0; i < riXiPositions.length; i++) {
                Star current = getStarByIdWithIndex(riXiStarNames[i], riXiPositions[i]);
                if (current != null) {
                    pan.putStarMap(riXiPositions[i], current);
                }
            }
            // Runs after every star group is placed, since it finds the stars by id in pan.
            Star[] siHuaStars = new Star[4];
            applySiHuaToBirth(pan, tianGanIndex, siHuaStars);
            pan.siHuaStars = siHuaStars;
            int[] changShengIndexes = getStarOffsetPositions(yinYang, gender, wuXingIndex);
            int[] boShiIndexes = getChangShengPositions(yinYang, gender, ganXiPositions[0]);
            int[] suiQianIndexes = getDiZhiRunPositions(diZhiIndex);
            int[] taiSuiIndexes = getSanFangStarPositions(diZhiIndex);
            // The stem index is the column searched and the year branch the value sought; only the
            // first of the two results is used.
            int[] sanHePair = getSanHePair(tianGanIndex, diZhiIndex);
            Star taiYuanStar = getStarByIdWithIndex(taiYuanStarId, sanHePair[0]);
            if (taiYuanStar != null) {
                pan.putStarMap(sanHePair[0], taiYuanStar);
            }
            // For each position i, the four sequences pick a name index and the star is created at
            // index i; these four stars are put with -1 rather than a computed position.
            for (int i = 0; i < xiaoXianAges.length; i++) {
                GongData gongData = gongDataList.get(i);
                gongData.xiaoXianAges = xiaoXianAges[i];
                gongData.changShengStar = getStarByIdWithIndex(shiErChangShengNames[changShengIndexes[i]], i);
                gongData.boShiStar = getStarByIdWithIndex(boShiShiErNames[boShiIndexes[i]], i);
                gongData.suiQianStar = getStarByIdWithIndex(liuNianSuiQianNames[suiQianIndexes[i]], i);
                gongData.taiSuiStar = getStarByIdWithIndex(taiSuiShaLuNames[taiSuiIndexes[i]], i);
                pan.putStarMap(-1, gongData.changShengStar);
                pan.putStarMap(-1, gongData.boShiStar);
                pan.putStarMap(-1, gongData.suiQianStar);
                pan.putStarMap(-1, gongData.taiSuiStar);
            }
            // Only the names of these two stars are kept; a null lookup throws here, before the
            // two level passes run.
            Star mingZhuStar = getStarById(String.valueOf(starIdTable[0][pan.mingGongIndex]));
            Star shenZhuStar = getStarById(String.valueOf(starIdTable[1][diZhiIndex]));
            pan.mingZhuName = mingZhuStar.name;
            pan.shenZhuName = shenZhuStar.name;
            // Both passes read star.index, so they follow all placement.
            applyShiSiZhengYao(pan);
            applyBaXingStars(pan);
        } catch (Exception e) {
        }
    }
}
