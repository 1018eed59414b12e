/*
 * Builds a wait dialog entirely in code: a centred vertical layout with a spinner above a white
 * tip line, shown on a window whose background is cleared.
 */
package com.talvavan.pay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The pay pages' wait dialog: a spinner on a transparent window, with an optional tip below it.
 */
public class LoadingDialog extends Dialog {

    private final TextView tipView;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        // Gone, not invisible, so a dialog without a tip takes no space below the spinner.
        tipView.setVisibility(View.GONE);
        layout.addView(tipView);
        setContentView(layout);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setLoadingTip(String tip) {
        // Each call replaces the tip text; nothing here hides it again.
        tipView.setText(tip);
        tipView.setVisibility(View.VISIBLE);
    }
}
