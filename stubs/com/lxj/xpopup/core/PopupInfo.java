// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the options a builder sets.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    // Shown over the activity's content instead of in a dialog window of its own.
    public boolean isViewMode = false;
    // A blurred background is drawn as a darker shade.
    public boolean hasBlurBg = false;
    public XPopupCallback xPopupCallback;
}
