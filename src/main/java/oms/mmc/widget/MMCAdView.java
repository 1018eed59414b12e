package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Ad slot of the base screens. No ad network is linked, so it never holds an ad and takes no
 * room.
 */
public class MMCAdView extends FrameLayout {
    public MMCAdView(Context context) {
        this(context, null);
    }

    public MMCAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
