/*
 * Lifecycle base for push notification settings whose callbacks and tag add and remove methods are
 * empty. Subclasses supply the tag list, and onClickRate opens the rating page through the base
 * context.
 */
package almanac.promo;

import android.content.Context;

import app.lifecycle.ComponentLifecycle;
import oms.mmc.util.AlbumUtils;

public abstract class PushNotifyBase extends ComponentLifecycle {


    public static String PUSH_INFO_TAG = "open_push_notify";

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onResume(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause(Context context) {

    }

    public abstract String[] getPushTag();

    public void addPushTag() {
    }

    public void delPushTag() {
    }

    public void onClickRate() {
        AlbumUtils.goMark(getContext());
    }
}
