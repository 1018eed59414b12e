/*
 * Checks the app's package name against a fixed set of builds and, for those builds only, takes
 * the app id out of store detail links.
 */
package app.helper;

import android.content.Context;
import android.text.TextUtils;

public class AppPackageUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean isGM(Context context) {
        // Uses contains, not equals, so any package name that includes one of the listed strings
        // counts.
        boolean isGM = context.getPackageName().contains("oms.mmc.app.almanac.copy.gm.wnl")
                || context.getPackageName().contains("com.tunshing.farmer")
                || context.getPackageName().contains("oms.mmc.fortunetelling.braratra.almanac_vip")
                || context.getPackageName().contains("oms.mmc.app.almanac.copy.gm.wnl")
                || context.getPackageName().contains("oms.mmc.app.almanac.copy.gm.dsr")
                || context.getPackageName().contains("oms.mmc.app.almanac.copy.gm.xsl")
                || context.getPackageName().contains("oms.mmc.app.almanac.copy.gm.nl")
                || context.getPackageName().contains("oms.mmc.app.almanac.copy.gm.qxbg");
        return isGM;
    }

    public static String isGmUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith("https://play.google.com/store/apps/details?id") && isGM(context)) {
            try {
                // Keeps what follows the first id=, so details?id=a.b&hl=en gives a.b&hl=en; a URL
                // with id but no = fails at split[1] and returns null.
                String[] split = url.split("id=");
                return split[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        } else {
            return null;
        }
    }
}
