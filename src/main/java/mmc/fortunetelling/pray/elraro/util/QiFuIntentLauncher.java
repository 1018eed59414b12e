/*
 * Builds Intents for the god-list, wish-making and wish-viewing activities and starts them for a
 * result, passing ids as named extras. It also ends the current screen with result code 901.
 */
package mmc.fortunetelling.pray.elraro.util;

import android.app.Activity;
import android.content.Intent;

import mmc.fortunetelling.pray.elraro.activity.GodListActivity;
import mmc.fortunetelling.pray.elraro.activity.MakeWishActivity;
import mmc.fortunetelling.pray.elraro.activity.MyQiFuGodListActivity;
import mmc.fortunetelling.pray.elraro.activity.MyWishActivity;

/**
 * 祈福台使用到的intent跳转
 */
public class QiFuIntentLauncher {

    public static Intent getMarkIntent(Activity activity, int godId, long usergodId,
                                       boolean isGuide) {
        // Same extras as launchMarkActivity, plus isGuide. The user god key here is spelled
        // usergodId, while the MyWishActivity intents use userGodId.
        Intent intent = new Intent(activity, MakeWishActivity.class);
        intent.putExtra("godId", godId);
        intent.putExtra("usergodId", usergodId);
        intent.putExtra("wishType", 0);
        intent.putExtra("isGuide", isGuide);
        return intent;
    }

    /**
     * 查看我的愿望的跳转Intent
     */
    public static Intent getMyWishIntent(Activity activity, long userGodId, int type) {
        // Only userGodId is put on the Intent; the caller starts it.
        Intent intent = new Intent(activity, MyWishActivity.class);
        intent.putExtra("userGodId", userGodId);
        return intent;
    }

    /**
     * 跳转到神选择列表界面
     */
    public static void launchGodList(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, GodListActivity.class);
        // The requestCode comes back in the caller's onActivityResult, so it can tell which screen
        // returned.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到设定Wish Activity
     */
    public static void launchMarkActivity(Activity activity, int godId, long userGodId, int requestCode) {
        Intent intent = new Intent(activity, MakeWishActivity.class);
        intent.putExtra("godId", godId);
        intent.putExtra("usergodId", userGodId);
        intent.putExtra("wishType", 0);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 查看我的愿望的跳转
     */
    public static void launchMyWishActivity(Activity activity, long userGodId, int requestCode) {
        Intent intent = new Intent(activity, MyWishActivity.class);
        intent.putExtra("userGodId", userGodId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the user's own god list with no extras; the result arrives under requestCode.
     */
    public static void launchUserGodListActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MyQiFuGodListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 回到上个页面，并刷新祈福台
     */
    public static void onRefreshMark(Activity activity) {
        Intent intent = new Intent();
        // Sets result code 901 with an empty Intent before finish(), so the caller's
        // onActivityResult receives it.
        activity.setResult(901, intent);
        activity.finish();
    }

    /**
     * 节日跳转参数
     *
     */
    public static void launchGodList(Activity activity, int requestCode, int qifu_newyear_id,
                                     int qifu_newyear_type) {
        Intent intent = new Intent(activity, GodListActivity.class);
        // Same as the two-argument launchGodList, plus the two festival extras read by the god
        // list.
        intent.putExtra("qifu_newyear_id", qifu_newyear_id);
        intent.putExtra("qifu_newyear_type", qifu_newyear_type);
        activity.startActivityForResult(intent, requestCode);
    }

}
