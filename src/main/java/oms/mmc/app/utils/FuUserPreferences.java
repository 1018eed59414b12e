/*
 * Reads and writes the charm module's flags and the user's last signature details in the private
 * SharedPreferences file fu_user_preferences. Each getter has a setter on the same key. Every
 * write uses apply, so it is saved in the background while later reads in the process already see
 * the new value. The first-use, first-click and first-load flags default to true, and the upload
 * flag defaults to false.
 */
package oms.mmc.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The charm (fu) module's saved flags and the user's last signature details.
 */
public class FuUserPreferences {

    /**
     * Every method opens the same private file by name; the platform returns a cached instance for
     * it.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("fu_user_preferences", Context.MODE_PRIVATE);
    }

    public static boolean isFirstUseApp(Context context, String version) {
        // The key includes the version, so each version string has its own flag. For example,
        // "2.0" reads first_use_2.0, which stays true until saved as false.
        return prefs(context).getBoolean("first_use_" + version, true);
    }

    public static void saveFirstUseApp(Context context, String version, boolean first) {
        prefs(context).edit().putBoolean("first_use_" + version, first).apply();
    }

    public static boolean getIsFirstClickMyDalroZaFromDaDe(Context context) {
        return prefs(context).getBoolean("first_click_my_dalroza", true);
    }

    public static void setIsFirstClickMyDalroZaFromDaDe(Context context, boolean first) {
        prefs(context).edit().putBoolean("first_click_my_dalroza", first).apply();
    }

    public static boolean getIsWantToUploadAllUserLabelToService(Context context) {
        return prefs(context).getBoolean("want_upload_all_label", false);
    }

    public static void setIsWantToUploadAllUserLabelToService(Context context, boolean want) {
        prefs(context).edit().putBoolean("want_upload_all_label", want).apply();
    }

    public static String getUserLabelVersionFromService(Context context, String defValue) {
        // defValue is returned until a version has been saved.
        return prefs(context).getString("user_label_version", defValue);
    }

    public static void setUserLabelVersionFromService(Context context, String version) {
        prefs(context).edit().putString("user_label_version", version).apply();
    }

    public static boolean isFirstToLoadDingDan(Context context) {
        return prefs(context).getBoolean("first_load_dingdan", true);
    }

    public static void saveFirstToLoadDingDan(Context context, boolean first) {
        prefs(context).edit().putBoolean("first_load_dingdan", first).apply();
    }

    /** Saved as "name,year,month,day,hour,extraOne,extraTwo", each as the caller passes it. */
    public static void SaveUserMessage(Context context, String name, String year, String month, String day, String hour,
                                       String extraOne, String extraTwo) {
        // Null extras become empty fields, but the other parts are joined as given, so a null name
        // is stored as the text "null". For example, ("A","1990","5","3","8",null,"x") becomes
        // "A,1990,5,3,8,,x".
        String message = name + "," + year + "," + month + "," + day + "," + hour + "," + (extraOne == null ? "" : extraOne)
                + "," + (extraTwo == null ? "" : extraTwo);
        prefs(context).edit().putString("user_message", message).apply();
    }

    public static String GetUserMessage(Context context) {
        // Returns an empty text when nothing has been saved.
        return prefs(context).getString("user_message", "");
    }
}
