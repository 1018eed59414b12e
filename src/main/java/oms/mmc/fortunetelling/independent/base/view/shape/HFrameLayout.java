/*
 * FrameLayout that takes its background and an optional aspect ratio from XML attributes via its
 * own AttrsDrawableHelper. Attributes are applied once, after the superclass constructor. Each
 * measure pass lets the helper adjust the specs before the frame measures its children.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class HFrameLayout extends FrameLayout {
    private AttrsDrawableHelper mViewAttrsHelper;

    private void init(Context context, AttributeSet attrs) {
        mViewAttrsHelper = new AttrsDrawableHelper();
        mViewAttrsHelper.initAttrsDrawable(this, context, attrs);
    }

    public HFrameLayout(Context context) {
        super(context);
        // The code-only constructor has no XML, so null attrs are passed.
        init(context, null);
    }

    public HFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is summed per axis so the ratio applies to the content area only.
        mViewAttrsHelper.onMeasure(widthMeasureSpec, heightMeasureSpec, getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom(), getLayoutParams());
        MeasureUtils.MeasuredSize measuredSize = mViewAttrsHelper.spec;
        super.onMeasure(measuredSize.width, measuredSize.height);
    }
}
