/*
 * A NestedScrollView that also satisfies the Scrollable interface; its three constructors only
 * forward to the framework ones, so it can be created from code or inflated from XML.
 */
package oms.mmc.helper.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import scroll.Scrollable;

public class ScrollableNestedScrollView extends NestedScrollView implements Scrollable {
    public ScrollableNestedScrollView(Context context) {
        super(context);
    }

    public ScrollableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
