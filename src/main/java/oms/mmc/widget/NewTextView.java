package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that can carry a "new" mark after its text (see NewController).
 */
public class NewTextView extends TextView {

    private final NewController mNewController;

    public NewTextView(Context context) {
        this(context, null);
    }

    public NewTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNewController = new NewController(this);
    }

    public NewController getNewController() {
        return mNewController;
    }
}
