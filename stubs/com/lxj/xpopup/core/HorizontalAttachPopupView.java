// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: an attach popup beside its anchor.
package com.lxj.xpopup.core;

import android.content.Context;

public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }
}
