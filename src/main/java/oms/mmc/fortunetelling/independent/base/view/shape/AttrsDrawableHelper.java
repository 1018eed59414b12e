/*
 * Reads the custom shape, selector and aspect-ratio attributes of one view and applies them to it.
 * initAttrsDrawable runs once from the view's constructor: it sets the text color and the
 * background, and stores the ratio. onMeasure runs on each measure pass and copies the incoming
 * specs into spec. When the ratio is above zero, it has MeasureUtils rewrite one of them. The view
 * then reads spec back and hands it to its superclass measure.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import oms.mmc.fortunetelling.independent.base.R;

public class AttrsDrawableHelper {
    /**
     * Width-to-height ratio. Zero or below leaves measuring untouched.
     */
    private float aspectRatio;

    @DrawableRes
    private int backgroundResId = -1;

    /**
     * Holds the width and height measure specs from the latest onMeasure call. Read it right after
     * that call, because the next pass overwrites it.
     */
    public MeasureUtils.MeasuredSize spec = new MeasureUtils.MeasuredSize(0, 0);

    public void initAttrsDrawable(View view, Context context, @Nullable AttributeSet attrs) {
        TypedArray attributes = null;
        try {
            //这里有8种控件可以用
            if (view instanceof FrameLayout) {
                attributes = context.obtainStyledAttributes(attrs, R.styleable.HFrameLayout);

            } else if (view instanceof LinearLayout) {
                attributes = context.obtainStyledAttributes(attrs, R.styleable.HLinearLayout);

            } else if (view instanceof RelativeLayout) {
                attributes = context.obtainStyledAttributes(attrs, R.styleable.HRelativeLayout);

            } else if (view instanceof ConstraintLayout) {
                attributes = context.obtainStyledAttributes(attrs, R.styleable.HConstraintLayout);

            } else if (view instanceof RadioButton) {
                // RadioButton extends Button, and Button and EditText extend TextView, so these
                // branches must keep this order or a subclass would read its parent's styleable.
                attributes = context.obtainStyledAttributes(attrs, R.styleable.HRadioButton);

            } else if (view instanceof Button) {
                attributes = context.obtainStyledAttributes(attrs, R.styleable.HButton);

            } else if (view instanceof EditText) {
                attributes = context.obtainStyledAttributes(attrs, R.styleable.HEditText);

            } else if (view instanceof TextView) {
                attributes = context.obtainStyledAttributes(attrs, R.styleable.HTextView);
            } else {
                // Any other view type gets nothing, and the finally block finds no array to
                // recycle.
                return;
            }

            // Only text views get a color, and only when at least one attribute has a value.
            if (view instanceof TextView && attributes.getIndexCount() > 0) {
                ColorStateList colorStateList = DrawableFactory.getSelectorColor(attributes);
                if (colorStateList != null) {
                    ((TextView) view).setTextColor(colorStateList);
                }
            }

            if (attributes.hasValue(R.styleable.Background_g_aspect_ratio)) {
                aspectRatio = attributes.getFloat(R.styleable.Background_g_aspect_ratio, 0);
            } else {
                // Reset to zero so that a missing attribute turns the ratio off.
                aspectRatio = 0;
            }

            //当属性count大于0时，才会应用背景
            if (attributes.getIndexCount() > 0) {
                Drawable selectorDrawable = DrawableFactory.getSelectorDrawable(attributes);
                // A selector drawable wins; otherwise a plain shape is built from the same
                // attributes.
                Drawable    drawable      = selectorDrawable != null ? selectorDrawable : DrawableFactory.getShapeDrawable(attributes);
                view.setBackground(drawable);
            }
        } catch (Exception e) {
            // A failure while reading is printed and swallowed, so construction goes on with
            // whatever was applied before it.
            e.printStackTrace();
        } finally {
            if (attributes != null) {
                // Runs on both the normal and the failing path.
                attributes.recycle();
            }
        }
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec, int paddingH, int paddingV, @Nullable ViewGroup.LayoutParams params) {
        spec.width = widthMeasureSpec;
        spec.height = heightMeasureSpec;
        if (aspectRatio <= 0) {
            return;
        }
        MeasureUtils.updateMeasureSpec(spec, aspectRatio, params, paddingH, paddingV);
    }
}
