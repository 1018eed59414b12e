/*
 * Builds intents for AlcWebBrowserActivity and starts them. Plain pages carry a url and a title.
 * Fortune pages carry a title and a project id instead of a url. The sign-in page formats its url
 * from ApiUrls.HOST_QIANDAO_URL. start adds FLAG_ACTIVITY_NEW_TASK whenever the context is not an
 * activity.
 */
package app.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;
import com.velviria.almanac.utils.Utils;

import app.almanac.api2.ApiUrls;

/** Opens pages in the app's web browser activity: "ext_data" is the url, "ext_data_2" the title. */
public class WebLauncher {

    public static void launchWeb(String url) {
        launchWeb(Utils.getApp(), url, null);
    }

    public static void launchWeb(String url, String title) {
        launchWeb(Utils.getApp(), url, title);
    }

    public static void launchWeb(Context context, String url) {
        launchWeb(context, url, null);
    }

    public static void launchWeb(Context context, String url, String title) {
        Intent intent = new Intent(context, AlcWebBrowserActivity.class);
        intent.putExtra("ext_data", url);
        intent.putExtra("ext_data_2", title);
        start(context, intent);
    }

    /** Opens the fortune page of a project; the activity builds its url from "ext_data_3". */
    public static void launchWebQuatator(String title, long projectId) {
        Context context = Utils.getApp();
        start(context, quatatorIntent(context, title, projectId));
    }

    public static void launchWebQuatator(Activity activity, String title, long projectId, int requestCode) {
        // Started directly from the activity, so no new-task flag is added; the result returns to
        // that activity's onActivityResult with requestCode.
        activity.startActivityForResult(quatatorIntent(activity, title, projectId), requestCode);
    }

    /** Opens the sign-in page for the device id dt. */
    public static void qianDaoPush(Context context, String dt, String title) {
        // Stays empty when the package lookup fails, and the empty version then goes into the url.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        // The format arguments in order are the device id, the version name and the package name.
        launchWeb(context, String.format(ApiUrls.HOST_QIANDAO_URL, dt, version, context.getPackageName()), title);
    }

    private static Intent quatatorIntent(Context context, String title, long projectId) {
        Intent intent = new Intent(context, AlcWebBrowserActivity.class);
        intent.putExtra("ext_data_2", title);
        intent.putExtra("ext_data_3", projectId);
        return intent;
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context needs NEW_TASK; without it Android
        // throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
