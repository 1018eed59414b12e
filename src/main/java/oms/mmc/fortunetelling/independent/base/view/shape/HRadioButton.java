/*
 * RadioButton that draws an attribute-built background and text color and can keep an aspect
 * ratio, all through its own AttrsDrawableHelper. The helper is initialised once after the
 * superclass constructor. It adjusts the measure specs on each pass before the superclass
 * measures.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

public class HRadioButton extends AppCompatRadioButton {

    private AttrsDrawableHelper mViewAttrsHelper;

    private void init(Context context, AttributeSet attrs) {
        mViewAttrsHelper = new AttrsDrawableHelper();
        mViewAttrsHelper.initAttrsDrawable(this, context, attrs);
    }

    public HRadioButton(Context context) {
        super(context);
        // Null attrs on this path, as there is no XML to read.
        init(context, null);
    }

    public HRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Horizontal and vertical padding are summed so the helper can leave them out of the
        // ratio.
        mViewAttrsHelper.onMeasure(widthMeasureSpec, heightMeasureSpec, getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom(), getLayoutParams());
        MeasureUtils.MeasuredSize measuredSize = mViewAttrsHelper.spec;
        super.onMeasure(measuredSize.width, measuredSize.height);
    }
}
