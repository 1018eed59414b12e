// Stand-in for DancingNumberView (me.trojx.dancingnumber), which no registry serves: a text view for
// a number; its caller sets the text and counts it up itself.
package me.trojx.dancingnumber;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DancingNumberView extends AppCompatTextView {
    public DancingNumberView(Context context) {
        super(context);
    }

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
