/*
 * Holds the values from an info-entry dialog and, on the positive button, uploads the activity's
 * current talisman label, passing itself to UploadInfoCallback so the reply handler can read these
 * values.
 */
package oms.mmc.fu;

import android.content.DialogInterface;
import android.widget.TextView;

import oms.mmc.app.utils.UserLabelManager;

class UploadInfoClickListener implements DialogInterface.OnClickListener {
    final FyDalroZaActivity activity;
    final int calendarType;
    final TextView dateView;
    final String userName;
    final String extraOne;
    final String extraTwo;

    UploadInfoClickListener(FyDalroZaActivity activity, int calendarType, TextView dateView, String userName, String extraOne, String extraTwo) {
        this.activity = activity;
        this.calendarType = calendarType;
        this.dateView = dateView;
        this.userName = userName;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button does nothing, so nothing is uploaded or saved.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            //用户确认，可以进行保存
            UserLabelManager.getInstance().uploadOneInfo(activity.getApplicationContext(), FyDalroZaActivity.getCurrentDalroza(activity), new UploadInfoCallback(this));
        }
    }
}
