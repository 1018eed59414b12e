/*
 * Builds its whole layout in code: a vertical white panel with a title, a message and two buttons,
 * set as the content on a window with a transparent background. One button closes the dialog and
 * then starts the activity class that ModuleProviders returns for the prayer module. The other
 * button only closes it. A RuntimeException from that lookup or launch ends quietly.
 */
package com.velviria.almanac.almanac.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.provider.ModuleProviders;

/**
 * Shown once a day when leaving the chosen-dates list: suggests praying for the chosen day and
 * opens the prayer (qifu) page on "去祈福"; "下次再说" just closes it.
 */
public class FestivalQifuDialog extends Dialog {

    public FestivalQifuDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        // All spacing goes through dp, so the 24 dp padding becomes, for example, 48 px at density
        // 2.0 or 36 px at 1.5.
        int pad = dp(context, 24);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("良辰已择，祈福纳吉");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.parseColor("#B7343D"));
        root.addView(title);

        TextView message = new TextView(context);
        message.setText("为选好的吉日上香祈福，求一份平安顺遂。");
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setTextColor(Color.parseColor("#333333"));
        message.setPadding(0, dp(context, 12), 0, dp(context, 16));
        root.addView(message);

        Button go = new Button(context);
        go.setText("去祈福");
        go.setOnClickListener(v -> {
            // Dismissing first and then launching uses getContext, which the dialog still returns
            // after dismissal.
            dismiss();
            openQifu(getContext());
        });
        root.addView(go);

        Button later = new Button(context);
        later.setText("下次再说");
        later.setOnClickListener(v -> dismiss());
        root.addView(later);

        setContentView(root);
        // Replacing the window background lets only the white root panel show around the content.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private static void openQifu(Context context) {
        // ActivityNotFoundException is a RuntimeException, so a missing activity is swallowed
        // together with any failure of the provider lookup.
        try {
            Class<?> main = ModuleProviders.getInstance().getQifuProvider().getQiFuMainActivity();
            Intent intent = new Intent(context, main);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
            // otherwise startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // No prayer module in this build: the dialog just closes.
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates: 12 dp at density 2.75 gives 33
     * px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
