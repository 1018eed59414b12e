/*
 * RelativeLayout with an attribute-driven background and optional aspect ratio, handled by its own
 * AttrsDrawableHelper. The attributes are read once in the constructor. Each measure pass runs the
 * specs through the helper before the superclass measures.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class HRelativeLayout extends RelativeLayout {

    private AttrsDrawableHelper mViewAttrsHelper;

    private void init(Context context, AttributeSet attrs) {
        mViewAttrsHelper = new AttrsDrawableHelper();
        mViewAttrsHelper.initAttrsDrawable(this, context, attrs);
    }

    public HRelativeLayout(Context context) {
        super(context);
        // Built from code, so null attrs are passed.
        init(context, null);
    }

    public HRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mViewAttrsHelper.onMeasure(widthMeasureSpec, heightMeasureSpec, getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom(), getLayoutParams());
        MeasureUtils.MeasuredSize measuredSize = mViewAttrsHelper.spec;
        // The specs here are the incoming ones unless a ratio above zero rewrote one side.
        super.onMeasure(measuredSize.width, measuredSize.height);
    }
}
