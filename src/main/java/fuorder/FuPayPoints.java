package fuorder;

import java.util.Arrays;

import elrizo.pay.ElriZoPayFragment;
import points.codes.PointCodes;

/**
 * Pay point tables of the charms: one row per charm of a type, one column per pay type (qing,
 * kaiguang, jiachi). V1 points are the service ids stored with each order; V3 points are the
 * numeric pay point ids of the pay server (both as the pay fragment and PointCodes list them);
 * prize rule ids go with the V3 points.
 */
public class FuPayPoints {

    /** Charms per type, types 1 to 9. */
    static final int[] COUNTS = {10, 8, 4, 7, 8, 2, 18, 2, 12};

    private static final String[] LEVELS = {"qing", "kaiguang", "jiachi"};

    public static final String[][] FU_TYPE1 = v1(1);
    public static final String[][] FU_TYPE2 = v1(2);
    public static final String[][] FU_TYPE3 = v1(3);
    public static final String[][] FU_TYPE4 = v1(4);
    public static final String[][] FU_TYPE5 = v1(5);
    public static final String[][] FU_TYPE6 = v1(6);
    public static final String[][] FU_TYPE7 = v1(7);
    public static final String[][] FU_TYPE8 = v1(8);
    public static final String[][] FU_TYPE9 = v1(9);

    public static final String[][] FU_TYPE1_V3 = v3(1);
    public static final String[][] FU_TYPE2_V3 = v3(2);
    public static final String[][] FU_TYPE3_V3 = v3(3);
    public static final String[][] FU_TYPE4_V3 = v3(4);
    public static final String[][] FU_TYPE5_V3 = v3(5);
    public static final String[][] FU_TYPE6_V3 = v3(6);
    public static final String[][] FU_TYPE7_V3 = v3(7);
    public static final String[][] FU_TYPE8_V3 = v3(8);
    public static final String[][] FU_TYPE9_V3 = v3(9);

    public static final String[][] FU_PRIZERULEID_TYPE1 = prizeRuleIds(1);
    public static final String[][] FU_PRIZERULEID_TYPE2 = prizeRuleIds(2);
    public static final String[][] FU_PRIZERULEID_TYPE3 = prizeRuleIds(3);
    public static final String[][] FU_PRIZERULEID_TYPE4 = prizeRuleIds(4);
    public static final String[][] FU_PRIZERULEID_TYPE5 = prizeRuleIds(5);
    public static final String[][] FU_PRIZERULEID_TYPE6 = prizeRuleIds(6);
    public static final String[][] FU_PRIZERULEID_TYPE7 = prizeRuleIds(7);
    public static final String[][] FU_PRIZERULEID_TYPE8 = prizeRuleIds(8);
    public static final String[][] FU_PRIZERULEID_TYPE9 = prizeRuleIds(9);

    /** The V1 tables in type order, so FU_V1[type - 1][position][level]. */
    public static final String[][][] FU_V1 = {FU_TYPE1, FU_TYPE2, FU_TYPE3, FU_TYPE4, FU_TYPE5, FU_TYPE6,
            FU_TYPE7, FU_TYPE8, FU_TYPE9};

    /**
     * The rows of type in the pay fragment's tables: types 1 to 8 take the heavenly master charms'
     * rows in turn (COUNTS of them each, 59 in all), type 9 the twelve amulets'.
     */
    private static String[][] v1(int type) {
        return rows(type, ElriZoPayFragment.ELRIZO_TIANSHIFU, ElriZoPayFragment.ELRIZO_HUSHENFU);
    }

    /** The V3 pay points at the same places in PointCodes' tables. */
    private static String[][] v3(int type) {
        return rows(type, PointCodes.ELRIZO_TIANSHIFU_V3_POINT, PointCodes.ELRIZO_HUSHENFU_V3_POINT);
    }

    private static String[][] rows(int type, String[][] tianShiFu, String[][] huShenFu) {
        if (type == 9) {
            return huShenFu;
        }
        int start = 0;
        for (int t = 1; t < type; t++) {
            start += COUNTS[t - 1];
        }
        return Arrays.copyOfRange(tianShiFu, start, start + COUNTS[type - 1]);
    }

    /** e.g. type 2, position 3, kaiguang gives "602031" (base 600000). */
    private static String[][] prizeRuleIds(int type) {
        String[][] rows = new String[COUNTS[type - 1]][LEVELS.length];
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < LEVELS.length; j++) {
                rows[i][j] = String.valueOf(600000 + type * 1000 + i * 10 + j);
            }
        }
        return rows;
    }
}
