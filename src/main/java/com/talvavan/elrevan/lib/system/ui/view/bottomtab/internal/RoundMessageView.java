package com.talvavan.elrevan.lib.system.ui.view.bottomtab.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The message badge at the corner of a bottom tab item.
 */
public class RoundMessageView extends FrameLayout {

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
