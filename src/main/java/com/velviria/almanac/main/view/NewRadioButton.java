/*
 * A radio button that draws an extra drawable, read from the newkey attribute, as a red dot at the
 * top of the view over its top compound icon. The constructor records the top icon's minimum size.
 * draw places the dot so its centre lies on the right edge of an icon that is centred
 * horizontally. setRedDotVisibility turns the dot on or off.
 */
package com.velviria.almanac.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

import com.velviria.almanac.main.R;

public class NewRadioButton extends RadioButton {
    /**
     * icon的宽和高
     */
    private int iconWidth;
    private int iconHeight;
    private Drawable iconDrawable;

    private boolean redDotVisible = true;

    /**
     * No attributes are read here, so iconDrawable stays null and no dot is ever drawn.
     */
    public NewRadioButton(Context context) {
        super(context);
    }

    public NewRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.NewRadioButton);
        iconDrawable = arr.getDrawable(R.styleable.NewRadioButton_newkey);

        // Index 1 of the compound drawables is the top one. Without it, iconWidth stays 0 and the
        // dot centres on the view's middle.
        Drawable[] compound = getCompoundDrawables();
        Drawable top = compound[1];
        if (top != null) {
            iconWidth = top.getMinimumWidth();
            iconHeight = top.getMinimumHeight();
        }
        arr.recycle();
    }

    /**
     * 设置控件内容居中
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        setGravity(Gravity.CENTER);
        int viewWidth = getMeasuredWidth();
        if (redDotVisible && iconDrawable != null) {
            int dw = iconDrawable.getMinimumWidth();// 获得红点的宽度
            int dh = iconDrawable.getMinimumHeight();// 获得红点的高度
            // For example, a 200 px view, a 60 px icon and a 20 px dot give 100 + 30 - 10 = 120.
            // The dot then spans 120 to 140, centred on the icon's right edge at 130.
            int offsetX = viewWidth / 2 + iconWidth / 2 - dw / 2;// 红点的水平偏移：view宽度/2 + icon宽度/2 - 红点宽度/2

            canvas.translate(offsetX, 0);
            iconDrawable.setBounds(0, 0, dw, dh);
            iconDrawable.draw(canvas);
        }
    }

    /**
     * 设置红点的可视性
     */
    public void setRedDotVisibility(boolean visibility) {
        // invalidate makes draw run again, so the dot appears or disappears.
        this.redDotVisible = visibility;
        invalidate();
    }

}
