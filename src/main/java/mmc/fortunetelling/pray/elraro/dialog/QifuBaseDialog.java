/*
 * Base class for the app's dialogs. It stretches the window to the full display size in pixels
 * with the app's window animation, and lets callers control what the back key does. A registered
 * BackHandler takes priority over the canBack flag.
 */
package mmc.fortunetelling.pray.elraro.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import basedialog.BaseDialog;

import com.velviria.almanac.qifu.R;

public class QifuBaseDialog extends BaseDialog {
    private boolean canBack = true;
    private BackHandler backHandler;

    public QifuBaseDialog(Context context) {
        super(context);
    }

    public QifuBaseDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Sets the width and height to the screen's pixel size, then applies the attributes along with
     * the animation style.
     */
    @Override
    public void initAnim() {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = height;
        params.width = width;
        Window window = getWindow();
        window.setWindowAnimations(R.style.qifuDialogWindowAnim);
        window.setAttributes(params);
    }

    @Override
    public void onBackPressed() {
        // When a handler is set, the back key only calls it, and the dialog closes only if the
        // handler closes it.
        if (backHandler != null) {
            backHandler.onBack();
            return;
        }
        // When there is no handler and canBack is false, the back key does nothing.
        if (canBack) {
            super.onBackPressed();
        }
    }

    public void setCanback(boolean back) {
        canBack = back;
    }

    public void setHandler(BackHandler backHandler) {
        this.backHandler = backHandler;
    }

    public static interface BackHandler {
        void onBack();
    }
}
