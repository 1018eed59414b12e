/*
 * Button whose background, text color and aspect ratio come from XML attributes through its own
 * AttrsDrawableHelper. Each constructor creates the helper after the superclass constructor.
 * onMeasure passes the specs and the summed paddings through that helper before measuring.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class HButton extends AppCompatButton {

    private AttrsDrawableHelper mViewAttrsHelper;

    private void init(Context context, AttributeSet attrs) {
        mViewAttrsHelper = new AttrsDrawableHelper();
        mViewAttrsHelper.initAttrsDrawable(this, context, attrs);
    }

    public HButton(Context context) {
        super(context);
        // With no XML, null attrs are passed.
        init(context, null);
    }

    public HButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mViewAttrsHelper.onMeasure(widthMeasureSpec, heightMeasureSpec, getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom(), getLayoutParams());
        MeasureUtils.MeasuredSize measuredSize = mViewAttrsHelper.spec;
        // Measures with the specs the helper may have rewritten for the aspect ratio.
        super.onMeasure(measuredSize.width, measuredSize.height);
    }
}
