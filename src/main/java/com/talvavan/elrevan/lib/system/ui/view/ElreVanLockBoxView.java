package com.talvavan.elrevan.lib.system.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Box laid over locked content; the screens show it while the content is not unlocked.
 */
public class ElreVanLockBoxView extends FrameLayout {

    public ElreVanLockBoxView(Context context) {
        this(context, null);
    }

    public ElreVanLockBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
