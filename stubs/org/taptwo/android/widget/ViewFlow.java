// Stand-in for ViewFlow of the android-viewflow library (org.taptwo.android.widget), which no
// registry serves: a horizontally paged view group. The code only casts views to this type.
package org.taptwo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewFlow extends FrameLayout {

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
