/*
 * Maps a birth year to a name from one of four lookup tables and to a 0/1 group code, using the
 * last two digits of the year reduced modulo 9. The Nan and Nv families of methods use different
 * formulas, and each switches to a second formula for years from 2000 on. A remainder of 0 selects
 * index 9 and Math.abs drops the sign of a negative remainder, so table slot 0 is never read.
 */
package almanac.ui;

public class BaguaCalculator {

    // 卦象名
    private static final String[] NAN_GUA_NAMES = new String[]{"", "坎", "坤", "震", "巽", "坤", "乾", "兑", "艮", "离"};
    private static final String[] NV_GUA_NAMES = new String[]{"", "坎", "坤", "震", "巽", "艮", "乾", "兑", "艮", "离"};
    // 卦象释义
    private static final String[] NAN_ZHANG_NAMES = new String[]{
        "", "一白", "二黑", "三碧", "四绿",
        "", "六白", "七赤", "八白", "九紫"
    };
    private static final String[] NV_ZHANG_NAMES = new String[]{
        "", "一白", "二黑", "三碧", "四绿",
        "", "八白", "七赤", "六白", "九紫"
    };

    private static final int[] NANMING_DIGITS = new int[]{1, 3, 4, 9}; // 南命
    // 北命即除了这四个其他的

    private static int getYearDigits(int year) {
        // Takes the year's decimal text from its third character on, so 1985 gives 85 and 2003
        // gives 3; a year with fewer than three digits makes substring or parseInt throw.
        return Integer.parseInt(String.valueOf(year).substring(2));
    }

    /**
     * Returns 0 when result equals one of NANMING_DIGITS and 1 for any other value, including 0
     * and negative values.
     */
    private static int getNanmingCode(int result) {
        for (int i : NANMING_DIGITS) {
            if (result == i) {
                // 南命 0
                return 0;
            }
        }
        // 北命 1
        return 1;
    }

    public static String getNanGua(int year) {
        // Example: 1985 gives (100 - 85) % 9 = 6 and selects index 6, while 2005 gives (108 - 5) %
        // 9 = 4 and selects index 4.
        int result = (100 - getYearDigits(year)) % 9;
        if (year >= 2000) {
            result = (108 - getYearDigits(year)) % 9;
        }
        return result == 0 ? NAN_GUA_NAMES[9] : NAN_GUA_NAMES[Math.abs(result)];
    }

    public static String getNanZhang(int year) {
        int result = (100 - getYearDigits(year)) % 9;
        if (year >= 2000) {
            result = (108 - getYearDigits(year)) % 9;
        }
        return result == 0 ? NAN_ZHANG_NAMES[9] : NAN_ZHANG_NAMES[Math.abs(result)];
    }

    /**
     * @param year
     * @return 返回南名与北命的标识 0 代表南命, 1 代表北命
     */
    public static int getNanming(int year) {
        int result = (100 - getYearDigits(year)) % 9;
        if (year >= 2000) {
            result = (19 - getYearDigits(year)) % 9;
        }
        // Example: 2010 gives (19 - 10) % 9 = 0, which is passed on as 1 and so returns 0.
        return result == 0 ? getNanmingCode(1) : getNanmingCode(result);
    }

    public static String getNvGua(int year) {
        // Before 2000 the remainder can be negative because Java keeps the dividend's sign: 1901
        // gives (1 - 4) % 9 = -3, which Math.abs turns into index 3, while 1990 gives 86 % 9 = 5.
        int result = (getYearDigits(year) - 4) % 9;
        if (year >= 2000) {
            result = (getYearDigits(year) + 6) % 9;
        }
        return result == 0 ? NV_GUA_NAMES[9] : NV_GUA_NAMES[Math.abs(result)];
    }

    public static String getNvZhang(int year) {
        int result = (getYearDigits(year) - 4) % 9;
        if (year >= 2000) {
            result = (getYearDigits(year) + 6) % 9;
        }
        return result == 0 ? NV_ZHANG_NAMES[9] : NV_ZHANG_NAMES[Math.abs(result)];
    }

    public static int getNvming(int year) {
        int result = (getYearDigits(year) - 4) % 9;
        if (year >= 2000) {
            result = (getYearDigits(year) + 6) % 9;
        }
        return result == 0 ? getNanmingCode(1) : getNanmingCode(result);
    }
}
