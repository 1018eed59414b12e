/*
 * Builds a login prompt but does not show it, so the caller must call show() on the returned
 * AlertDialog. The positive button closes the dialog and calls goLogin on the configured
 * LoginConfig, and the negative button only closes it.
 */
package com.velviria.talvavan.login.ui;

import login.config.LoginConfig;
import login.config.LoginManager;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.velviria.talvavan.login.R;

public class LoginTipDialog {
    public AlertDialog tipDialog(Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.talvavan_login_login_tip_title);
        builder.setMessage(R.string.talvavan_login_login_tip_content);
        builder.setPositiveButton(R.string.talvavan_login_login_tip_lnow, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                LoginConfig msgClick = LoginManager.getMsgHandler().getMsgClick();
                // When no LoginConfig is set, the button only dismisses the dialog and no login
                // screen opens.
                if (msgClick != null) {
                    msgClick.goLogin(activity);
                }
            }
        });
        builder.setNegativeButton(oms.mmc.R.string.oms_mmc_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return builder.create();
    }
}
