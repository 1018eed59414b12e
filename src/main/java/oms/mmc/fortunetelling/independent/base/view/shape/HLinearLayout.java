package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * LinearLayout that gets a background and an optional aspect ratio from XML attributes through a
 * helper it owns. The helper reads the attributes once in the constructor. Before each superclass
 * measure, the helper may turn one free side into an exact size.
 */
public class HLinearLayout extends LinearLayout {

    private AttrsDrawableHelper mViewAttrsHelper;

    private void init(Context context, AttributeSet attrs) {
        mViewAttrsHelper = new AttrsDrawableHelper();
        mViewAttrsHelper.initAttrsDrawable(this, context, attrs);
    }

    public HLinearLayout(Context context) {
        super(context);
        // No XML is available here, so null attrs are passed.
        init(context, null);
    }

    public HLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mViewAttrsHelper.onMeasure(widthMeasureSpec, heightMeasureSpec, getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom(), getLayoutParams());
        MeasureUtils.MeasuredSize measuredSize = mViewAttrsHelper.spec;
        // Uses the helper's spec, which equals the incoming specs when no ratio is set.
        super.onMeasure(measuredSize.width, measuredSize.height);
    }
}
