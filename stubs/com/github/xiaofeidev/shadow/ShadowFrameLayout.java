// Stand-in for ShadowFrameLayout (com.github.xiaofeidev.shadow), which no registry serves: a frame
// for the pay buttons; its callers set nothing on it.
package com.github.xiaofeidev.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowFrameLayout extends FrameLayout {
    public ShadowFrameLayout(Context context) {
        super(context);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
