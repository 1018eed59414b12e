package oms.mmc.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.velviria.almanac.base.R;

import app.helper.RemoteConfig;

/**
 * After a payment the user cancelled (pay status 4): asks whether the payment ran into trouble
 * and, on "contact us", hands the customer service page (online key kefu_url) to the caller.
 */
public class PayCancelHelper {

    private PayCancelHelper() {
    }

    /** How the caller opens the customer service page. */
    public interface OpenUrlCallback {
        void openUrl(Context context, String url);
    }

    public static void payCancel(final Activity activity, final OpenUrlCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.lj_pay_cancel_title)
                .setMessage(R.string.lj_pay_cancel_msg)
                .setPositiveButton(R.string.lj_pay_cancel_contact, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.openUrl(activity, RemoteConfig.INSTANCE.getOnlineKefuUrl("https://support.example"));
                        }
                    }
                })
                .setNegativeButton(R.string.lj_pay_cancel_close, null)
                .show();
    }
}
