package vip;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.velviria.callerel.R;

import callerel.CalleRelManager;

/**
 * A one-step VIP offer shown when leaving a page: title and subtitle, "join" opens the VIP page,
 * "leave" closes the page.
 */
public class VipGuideDialog {

    private VipGuideDialog() {
    }

    /**
     * Shows the offer to a user who is not VIP; returns whether it was shown. tag and channel are
     * passed to the VIP page (tag first, channel when tag is empty).
     */
    public static boolean show(final Activity activity, String title, String subTitle, final String tag, final String channel) {
        if (activity == null || activity.isFinishing() || CalleRelManager.getInstance(activity).isVip()) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(subTitle)
                .setPositiveButton(R.string.cbg_vip_guide_join, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CalleRelManager.getInstance(activity).getCalleRelClick()
                                .gotoVip(activity, TextUtils.isEmpty(tag) ? channel : tag);
                    }
                })
                .setNegativeButton(R.string.cbg_vip_guide_leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
        return true;
    }
}
