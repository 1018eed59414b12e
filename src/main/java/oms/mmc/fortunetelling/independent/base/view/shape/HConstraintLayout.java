/*
 * ConstraintLayout with an attribute-driven background and optional aspect ratio, handled by its
 * own AttrsDrawableHelper. The helper is built and fed the attributes once at construction. Every
 * measure pass routes the specs through it first.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class HConstraintLayout extends ConstraintLayout {

    private AttrsDrawableHelper mViewAttrsHelper;

    private void init(Context context, AttributeSet attrs) {
        mViewAttrsHelper = new AttrsDrawableHelper();
        mViewAttrsHelper.initAttrsDrawable(this, context, attrs);
    }

    public HConstraintLayout(Context context) {
        super(context);
        // No XML attributes exist on this path, so null is passed.
        init(context, null);
    }

    public HConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public HConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr reaches only the superclass; the helper reads attrs alone.
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mViewAttrsHelper.onMeasure(widthMeasureSpec, heightMeasureSpec, getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom(), getLayoutParams());
        MeasureUtils.MeasuredSize measuredSize = mViewAttrsHelper.spec;
        // The helper's spec is read right after it was updated in the line above.
        super.onMeasure(measuredSize.width, measuredSize.height);
    }
}
