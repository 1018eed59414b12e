/*
 * A dialog that falls back to a default theme when none is given. Its init stretches the window to
 * the display's full pixel size and centers it.
 */
package galmerio.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.velviria.almanac.qifu.R;

public class ScreenSizeDialog extends Dialog {

    public ScreenSizeDialog(Context context) {
        this(context, R.style.qifu_declaration_dialog);
    }

    public ScreenSizeDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The constructors never call this, so the window keeps its theme size until init is called.
     */
    public void init() {
        final DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.height = height;
        params.width = width;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }
}
