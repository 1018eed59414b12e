/*
 * Renders a Date as wall-clock time in GMT+8. The device's current offset, in whole hours, becomes
 * a "GMT±h" zone, and shiftTimeZone moves the instant by the gap between that zone and GMT+8
 * before the given formatter prints it.
 */
package com.velviria.talvavan.login.http;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class GmtTimeUtils {

    private static String shiftTimeZone(Date date, DateFormat dateFormat, TimeZone fromTimeZone, TimeZone toTimeZone) {
        long fromTimeZoneOffset = fromTimeZone.getRawOffset();
        long toTimeZoneOffset = toTimeZone.getRawOffset();
        // Subtracting the source offset and adding the target one shifts the instant. For example,
        // a device at GMT+2 moves it forward 6 hours, so a formatter in the device zone prints the
        // GMT+8 reading.
        long convertDateTime = date.getTime() - fromTimeZoneOffset + toTimeZoneOffset;
        Date convertDate = new Date(convertDateTime);
        return formatDate(convertDate, dateFormat);
    }

    private static String formatDate(Date convertDate, DateFormat dateFormat) {
        return dateFormat.format(convertDate);
    }


    private static String currentGmtOffset() {
        Calendar now = Calendar.getInstance();
        TimeZone timeZone = now.getTimeZone();
        // Integer division drops partial hours, so +5:30 (19800000 ms) becomes 5. Negative values
        // already carry their minus sign, so a plus is added only for zero or above.
        int timeZoneOffset = timeZone.getOffset(System.currentTimeMillis()) / 3600000;
        StringBuilder sb = new StringBuilder();
        if (timeZoneOffset >= 0) {
            sb.append("+");
        }
        sb.append(timeZoneOffset);
        return sb.toString();
    }

    /**
     使用指定格式，返回东八区时间字符串
     @param date 时间对象
     @param dateFormat 格式化器
     @return 返回24小时制，如yyyy-MM-dd HH:mm:ss，也可以是12小时制，如yyyy-MM-dd hh:mm:ss
     */
    public static String getGMTTime(Date date, SimpleDateFormat dateFormat) {
        String gmtOffset = currentGmtOffset();
        return shiftTimeZone(date, dateFormat, TimeZone.getTimeZone("GMT" + gmtOffset), TimeZone.getTimeZone("GMT+8"));
    }


}
