/*
 * Inflates a title bar into this frame and keeps references to its left button, right button and
 * title text, which the getters return. Each setLayout call replaces the earlier content and looks
 * the three views up again. The left button is given the back text. The title is set to the
 * activity's title when the context is an Activity.
 */
package oms.mmc.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import oms.mmc.R;

/**
 * Title bar of the base screens: a left button (back), the title and a right button, from
 * R.layout.oms_mmc_top_view or a layout given to setLayout with the same ids.
 */
public class MMCTopBarView extends FrameLayout {
    private Button leftButton;
    private Button rightButton;
    private TextView topTextView;

    public MMCTopBarView(Context context) {
        this(context, null);
    }

    public MMCTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayout(R.layout.oms_mmc_top_view);
    }

    public void setLayout(int layoutId) {
        // Clearing the old views first means a second layout replaces the first instead of being
        // stacked on it.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        // The inflated layout must contain all three ids, because the left button and the title
        // are used straight away.
        leftButton = findViewById(R.id.oms_mmc_top_left_btn);
        rightButton = findViewById(R.id.oms_mmc_top_right_btn);
        topTextView = findViewById(R.id.oms_mmc_top_title_text);
        leftButton.setText(R.string.oms_mmc_top_back);
        // For any other context, the title keeps the text from the layout.
        if (getContext() instanceof Activity) {
            topTextView.setText(((Activity) getContext()).getTitle());
        }
    }

    public Button getLeftButton() {
        return leftButton;
    }

    public Button getRightButton() {
        return rightButton;
    }

    public TextView getTopTextView() {
        return topTextView;
    }
}
