/*
 * Shows an exit confirmation dialog with two buttons and reports which one was clicked to a
 * callback supplied by the caller. The constructor builds the dialog, inflates its layout,
 * registers this object as the click listener on both buttons, and sizes the content to the screen
 * width. show and dismiss only forward to the wrapped Dialog. The alc_yueli_exit_waive_btn button
 * reports QUIT and leaves the dialog open, while the cancel button closes it first and then
 * reports CANCLE.
 */
package com.velviria.almanac.almanac.calravio.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velviria.almanac.almanac.R;

import oms.mmc.util.ViewFinder;

public class ExitDialog implements View.OnClickListener {
    private ExitDialogCallback callback;
    private Dialog dialog = null;
    private Context context;

    private LayoutInflater inflater = null;

    /**
     * The context must be an Activity, because the width step casts it and throws
     * ClassCastException otherwise. On a display 1080 pixels wide, the content is 864 pixels wide.
     */
    public ExitDialog(Context context, ExitDialogCallback callback) {
        this.context = context;
        this.callback = callback;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        dialog = new Dialog(context, R.style.alc_yueli_jishi_style);

        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.alc_layout_yueli_exit_dialog, null);
        ViewFinder.findViewAndClick(layout, R.id.alc_yueli_exit_waive_btn, this);
        ViewFinder.findViewAndClick(layout, R.id.alc_yueli_exit_cancel_btn, this);

        // Dialog takes 80% of the screen width
        int screenW = (int) (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(screenW, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // This branch does not dismiss the dialog, so the callback must call dismiss() if it wants
        // the dialog closed. A click on any other view falls through both branches and does
        // nothing.
        if (v.getId() == R.id.alc_yueli_exit_waive_btn) {
            if (callback != null) {
                callback.onExitDialogClick(ClickType.QUIT);
            }
            return;
        }

        if (v.getId() == R.id.alc_yueli_exit_cancel_btn) {
            // The dialog is closed before the callback runs, so the callback sees it already
            // dismissed. The isShowing check skips dismissing a dialog that is not on screen.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (callback != null) {
                callback.onExitDialogClick(ClickType.CANCLE);
            }
            return;
        }
    }

    public void show() {
        dialog.show();
    }

    public enum ClickType {
        QUIT,
        CANCLE
    }

    public interface ExitDialogCallback {
        void onExitDialogClick(ClickType clickType);
    }
}
