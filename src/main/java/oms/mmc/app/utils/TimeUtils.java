/*
 * Formats time values: the current date as a compact yyyyMMdd string in the default time zone, and
 * second counts as clock text.
 */
package oms.mmc.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeUtils {

    public static String getTimeString() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        return dateFormat.format(calendar.getTimeInMillis());
    }

    /** Seconds as mm:ss, or hh:mm:ss from an hour up. */
    public static String secToTime(int seconds) {
        // For 3725, h=1, m=2, s=5 gives 01:02:05; 125 gives 02:05.
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }
}
