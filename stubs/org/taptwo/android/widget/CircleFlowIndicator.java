// Stand-in for CircleFlowIndicator of the android-viewflow library (org.taptwo.android.widget),
// which no registry serves: the page dots under a ViewFlow. The code only casts views to this type.
package org.taptwo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleFlowIndicator extends View {

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
