// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup at a set place; no caller
// sets one, so it starts at the top-left corner.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(Context context) {
        super(context);
        positionPopupContainer = new FrameLayout(context);
        addView(positionPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup getPopupContainer() {
        return positionPopupContainer;
    }
}
