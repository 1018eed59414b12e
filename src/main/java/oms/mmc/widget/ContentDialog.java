package oms.mmc.widget;

import android.content.Context;

/**
 * A LoginDialog used only for its content area (setContent / getContent).
 */
public class ContentDialog extends LoginDialog {

    public ContentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
