/*
 * Shows the no-network message as a padded, centred text that fills the dialog. Tapping the text
 * closes the dialog and then tries to open the wireless settings screen.
 */
package oms.mmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.TextView;

import oms.mmc.R;
import oms.mmc.util.AlbumUtils;

/** Says that there is no network; a tap opens the network settings and closes the dialog. */
public class NoNetworkDialog extends Dialog {

    public NoNetworkDialog(Context context, int themeResId) {
        super(context, themeResId);
        TextView message = new TextView(context);
        // 24dp of padding is converted to pixels for this screen's density.
        int padding = AlbumUtils.dipTopx(context, 24);
        message.setPadding(padding, padding, padding, padding);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.com_velviria_pay_no_network);
        message.setOnClickListener(v -> {
            dismiss();
            // startActivity throws when no activity handles the settings intent; that error is
            // ignored and the dialog stays closed.
            try {
                getContext().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            } catch (Exception ignored) {
            }
        });
        setContentView(message);
    }
}
