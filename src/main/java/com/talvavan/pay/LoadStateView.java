package com.talvavan.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stands over a content view while it loads: a spinner, a failure text that retries on click, or
 * an empty text; hidden once the content has loaded.
 */
public class LoadStateView extends FrameLayout {

    private final ProgressBar progressBar;
    private final TextView textView;
    private int noneTextRes = R.string.pay_state_empty;
    private int noneIconRes;

    public LoadStateView(Context context) {
        this(context, null);
    }

    public LoadStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * status 1 loading, 2 failed (a click on the text calls retry), 3 empty, 4 loaded (content
     * shown, this view gone).
     */
    public static void setStatus(View content, LoadStateView stateView, int status, View.OnClickListener retry) {
        if (content != null) {
            content.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
        }
        if (stateView == null) {
            return;
        }
        if (status == 1) {
            stateView.setLoading();
        } else if (status == 2) {
            stateView.setFail(retry);
        } else if (status == 3) {
            stateView.setEmpty();
        } else {
            stateView.setSuccess();
        }
    }

    public void setLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        textView.setVisibility(GONE);
    }

    public void setFail(View.OnClickListener retry) {
        showText(R.string.pay_state_fail);
        textView.setOnClickListener(retry);
    }

    public void setEmpty() {
        showText(noneTextRes);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, noneIconRes, 0, 0);
        textView.setOnClickListener(null);
    }

    /**
     * The list style: spinner and texts at the top of the area instead of its centre.
     */
    public void useAnotherLayout() {
        int top = (int) (16 * getResources().getDisplayMetrics().density);
        for (View child : new View[]{progressBar, textView}) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            lp.topMargin = top;
            child.setLayoutParams(lp);
        }
    }

    /**
     * The text and icon that the empty state shows.
     */
    public void setNoneInfo(int textRes, int iconRes) {
        noneTextRes = textRes;
        noneIconRes = iconRes;
    }

    public void setSuccess() {
        setVisibility(GONE);
    }

    private void showText(int textRes) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        textView.setVisibility(VISIBLE);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textView.setText(textRes);
    }
}
