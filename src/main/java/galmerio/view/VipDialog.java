package galmerio.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.velviria.almanac.base.manager.PayManager;
import com.velviria.almanac.qifu.R;

import galmerio.GalmeRioManager;

/**
 * The VIP offer shown once when leaving a lamp page: title, message and price line (online keys
 * galmerio_vip_dialog_*). "Join" opens the VIP page through the host, "leave" closes the page.
 */
public class VipDialog {

    private VipDialog() {
    }

    /**
     * Shows the offer to a user who is not VIP; returns whether it was shown. from is passed to the
     * VIP page.
     */
    public static boolean show(final Activity activity, String title, String msg, String price, final String from) {
        if (activity == null || activity.isFinishing() || PayManager.isVip()) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg + "\n" + price)
                .setPositiveButton(R.string.lj_md_vip_dialog_join, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GalmeRioManager.MdClickHandler handler = GalmeRioManager.getInstance().getMdClickHandler();
                        if (handler != null) {
                            handler.goToVip(activity, from);
                        }
                    }
                })
                .setNegativeButton(R.string.lj_md_vip_dialog_leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
        return true;
    }
}
