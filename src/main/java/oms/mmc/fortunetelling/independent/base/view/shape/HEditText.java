/*
 * Edit text with the same attribute-driven background, text color and aspect-ratio measuring as
 * the other views here. It adds a touch handler that fires the click listener as soon as a press
 * lands on an unfocused, usable field.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class HEditText extends AppCompatEditText {

    private AttrsDrawableHelper mViewAttrsHelper;

    private void init(Context context, AttributeSet attrs) {
        mViewAttrsHelper = new AttrsDrawableHelper();
        mViewAttrsHelper.initAttrsDrawable(this, context, attrs);
    }

    public HEditText(Context context) {
        super(context);
        // Null attrs, since no XML is supplied here.
        init(context, null);
    }

    public HEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mViewAttrsHelper.onMeasure(widthMeasureSpec, heightMeasureSpec, getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom(), getLayoutParams());
        MeasureUtils.MeasuredSize measuredSize = mViewAttrsHelper.spec;
        // Measures with the specs the helper may have changed for the ratio.
        super.onMeasure(measuredSize.width, measuredSize.height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // A field that is disabled, not focusable, or not focusable in touch mode never gets the
        // early click.
        boolean isEnable = isFocusable() && isFocusableInTouchMode() && isEnabled();
        // The click listener fires as the press starts. A view that is already focused gets its
        // click from the normal handling on release instead, so it is not fired here.
        if (action == MotionEvent.ACTION_DOWN && isEnable && !isFocused()) {
            callOnClick();
        }
        // Every event, including the press that fired the click, still goes to the normal
        // handling, and its result is returned.
        return super.onTouchEvent(event);
    }

}
