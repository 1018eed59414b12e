package oms.mmc.widget;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * The "new" mark of a NewTextView: a drawable shown after its text, a red dot until another is set.
 * Setting a transparent drawable hides the mark.
 */
public class NewController {

    private final TextView mTextView;

    NewController(TextView textView) {
        mTextView = textView;
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        int size = (int) (8 * textView.getResources().getDisplayMetrics().density);
        dot.setSize(size, size);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, dot, null);
    }

    public void setNewDrawable(int resId) {
        Drawable drawable = resId == 0 ? null : mTextView.getContext().getResources().getDrawable(resId);
        Drawable[] drawables = mTextView.getCompoundDrawables();
        mTextView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }
}
