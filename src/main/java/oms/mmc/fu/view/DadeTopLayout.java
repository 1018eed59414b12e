package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of charm categories: each child is one category; a click (or setSelection) selects it
 * and tells the listener its index.
 */
public class DadeTopLayout extends LinearLayout implements View.OnClickListener {

    public interface ItemSelectedListener {
        void onItemSelected(int index);
    }

    private ItemSelectedListener listener;

    public DadeTopLayout(Context context) {
        super(context);
    }

    public DadeTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
    }

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int index = indexOfChild(v);
        if (index >= 0) {
            setSelection(index);
        }
    }

    /** Marks the child at index selected (the others not) and tells the listener. */
    public void setSelection(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }
}
