package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bottom bar of the base screens; empty until a screen adds its own views in setupBottomBarView.
 */
public class MMCBottomBarView extends LinearLayout {
    public MMCBottomBarView(Context context) {
        this(context, null);
    }

    public MMCBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
