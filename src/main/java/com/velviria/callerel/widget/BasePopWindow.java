package com.velviria.callerel.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velviria.callerel.R;

/**
 * Base of the treasure pavilion's popup windows: after initWindow full width, as high as its
 * content, focusable, closed by a touch outside, sliding in from the bottom.
 */
public class BasePopWindow extends PopupWindow {

    public BasePopWindow(Activity activity) {
        super(activity);
    }

    /**
     * Sizes the window and makes it focusable; call after the content is set.
     */
    public void initWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.Popupwindow);
    }

    public void setAnimaStyle(int style) {
        setAnimationStyle(style);
    }

    /**
     * Inflates the layout as the window's content.
     */
    public void setContentView(Activity activity, int layoutRes) {
        View view = LayoutInflater.from(activity).inflate(layoutRes, null, false);
        setContentView(view);
    }
}
