/*
 * A Dialog that, once init() is called, sets its window to the full display width and height in
 * pixels and centres it. The one-argument constructor uses a fixed dialog style.
 */
package app.callerel.popup;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.velviria.callerel.R;

public class FullScreenDialog extends Dialog{

    public FullScreenDialog(Context context) {
        this(context, R.style.shengpin_declaration_dialog);
    }

    public FullScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * 初始化
     * 设置全屏
     */
    public void init() {

        // The size comes from the context's display metrics. The window's attributes are changed
        // in place and then written back through setAttributes, which is what applies them.
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

    }
}
