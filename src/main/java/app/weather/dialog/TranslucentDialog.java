/*
 * Base dialog that sizes its window to 80% of screen width and 70% of screen height, for example
 * 864 by 1344 on a 1080 by 1920 display, with content from getDialogView.
 */
package app.weather.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velviria.almanac.weather.R;

public abstract class TranslucentDialog extends Dialog {

    public TranslucentDialog(Context context) {
        super(context, R.style.OMSMMCTRANSLUCENTDialog);
        setContentView(getDialogView(context));
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int width = (int) (dm.widthPixels * 0.8);
        lp.height = (int) (dm.heightPixels * 0.7);
        lp.width = width;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Called from the constructor, before subclass field initializers and constructor bodies run.
     */
    public abstract View getDialogView(Context context);
}
