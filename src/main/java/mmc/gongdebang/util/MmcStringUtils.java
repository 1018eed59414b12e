/*
 * Static string helpers: a Chinese-script conversion gated on the app settings, an emptiness test,
 * an 11-digit mobile number check, and builders that assemble request and response text from a URL
 * and its parameters. The methods share no state; each reads only its arguments and, where used,
 * the global settings or debug flag.
 */
package mmc.gongdebang.util;

import java.util.Map;
import java.util.regex.Pattern;

import oms.mmc.util.ChineseConverter;
import oms.mmc.util.LogUtil;
import settings.AppSettings;

public class MmcStringUtils {


    /**
     * Returns the result of ChineseConverter.simpleToCompl when the app settings report isFanti;
     * otherwise it returns the same reference unchanged.
     */
    public static String convertString(String str) {
        if (AppSettings.getSettings().isFanti()) {
            return ChineseConverter.simpleToCompl(str);
        } else {
            return str;
        }
    }

    /**
     * 判断字符串是否为空
     *
     * @param str
     * @return boolean
     */
    public static boolean isEmpty(CharSequence str) {
        // Besides null and zero length, the exact texts "NULL" and "null" also count as empty, but
        // "Null" or a single space do not.
        return str == null || str.length() == 0 || str.equals("NULL")
                || str.equals("null");
    }

    /**
     * 是否是手机号码
     *
     * @param phone
     * @return
     */
    public static boolean isMobileNumber(String phone) {
        if (phone != null) {
            if (phone.length() == 11) {
                // matches() requires the whole string to fit the pattern: one of the prefixes 13,
                // 15, 18, 17 or 14, then nine digits. For example, "13812345678" passes and
                // "12812345678" fails. The pattern is compiled again on each call.
                return Pattern.compile("(13|15|18|17|14)[0-9]{9}").matcher(
                        phone).matches();
            } else {
                return false;
            }
        }
        return false;
    }

    public static void printResponseInfo(String URL, String sb) {
        if (LogUtil.Debug) {
            StringBuilder message = new StringBuilder();
            message.append(URL).append(":\n").append(sb);
        }
    }

    public static void printlnRequestInfo(String urlString, String url, Map<String, Object> parameter) {
        StringBuilder message = new StringBuilder();
        message.append(urlString + "URL:" + url + "\n");
        // Entries with a null value are skipped. Every other entry is appended as a key:value
        // line, using the value's toString form.
        for (Map.Entry<String, Object> entry : parameter.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            message.append(entry.getKey());
            message.append(':');
            message.append(entry.getValue());
            message.append("\n");
        }
    }

    public static void printlnRequestInfo2(String urlString, String url, Map<String, String> parameter) {
        if (!LogUtil.Debug) {
            return;
        }
        StringBuilder message = new StringBuilder();
        message.append(urlString + "URL:" + url + "\n");
        for (Map.Entry<String, String> entry : parameter.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            message.append(entry.getKey());
            message.append(':');
            message.append(entry.getValue());
            message.append("\n");
        }
    }
}
