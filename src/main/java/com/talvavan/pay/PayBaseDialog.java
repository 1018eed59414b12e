package com.talvavan.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the pay dialogs; one constructor sizes the window to a share of the screen.
 */
public class PayBaseDialog extends Dialog {

    public PayBaseDialog(Context context) {
        super(context);
    }

    public PayBaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public PayBaseDialog(Activity context) {
        super(context);
    }

    /**
     * @param widthPct  share of the screen width (0.8 = 80%)
     * @param heightPct percent of the screen height, or 0 or less to wrap the content
     */
    public PayBaseDialog(Context context, float widthPct, int heightPct) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            window.setLayout((int) (dm.widthPixels * widthPct),
                    heightPct > 0 ? dm.heightPixels * heightPct / 100 : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public PayBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
