package basedialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A dialog whose window is set up by initAnim when it is created, with string helpers.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAnim();
    }

    /**
     * Sets the window's size and animation; the default keeps the theme's.
     */
    public void initAnim() {
    }

    public String getResString(int resId) {
        return getContext().getString(resId);
    }

    public String formatString(int resId, Object... args) {
        return getContext().getString(resId, args);
    }
}
